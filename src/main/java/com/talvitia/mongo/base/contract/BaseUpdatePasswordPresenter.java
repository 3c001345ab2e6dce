package com.talvitia.mongo.base.contract;

import com.talvitia.mongo.base.BasePresenter;
import com.talvitia.mongo.base.BaseView;

/**
 * Presenter bound to UpdatePasswordView; attachView and getView use that type.
 */
public abstract class BaseUpdatePasswordPresenter<T extends BaseView> extends BasePresenter<UpdatePasswordView> {
}
