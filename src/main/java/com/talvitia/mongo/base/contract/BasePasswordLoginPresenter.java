package com.talvitia.mongo.base.contract;

import com.talvitia.mongo.base.BasePresenter;
import com.talvitia.mongo.base.BaseView;

/**
 * Presenter bound to PasswordLoginView; attachView and getView use that type.
 */
public abstract class BasePasswordLoginPresenter<T extends BaseView> extends BasePresenter<PasswordLoginView> {
}
