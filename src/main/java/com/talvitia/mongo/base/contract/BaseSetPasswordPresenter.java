package com.talvitia.mongo.base.contract;

import com.talvitia.mongo.base.BasePresenter;
import com.talvitia.mongo.base.BaseView;

/**
 * Presenter bound to SetPasswordView; attachView and getView use that type.
 */
public abstract class BaseSetPasswordPresenter<T extends BaseView> extends BasePresenter<SetPasswordView> {
}
