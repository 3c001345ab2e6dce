package com.talvitia.mongo.base.contract;

import com.talvitia.mongo.base.BasePresenter;
import com.talvitia.mongo.base.BaseView;

/**
 * Presenter bound to BindPhoneView; attachView and getView use that type.
 */
public abstract class BindPhonePresenter<T extends BaseView> extends BasePresenter<BindPhoneView> {
}
