package com.talvitia.mongo.base.contract;

import com.talvitia.mongo.base.BasePresenter;
import com.talvitia.mongo.base.BaseView;

/**
 * Presenter bound to RegisterView; attachView and getView use that type.
 */
public abstract class RegisterPresenter<T extends BaseView> extends BasePresenter<RegisterView> {
}
