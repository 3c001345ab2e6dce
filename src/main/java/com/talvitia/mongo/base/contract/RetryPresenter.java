package com.talvitia.mongo.base.contract;

import com.talvitia.mongo.base.BasePresenter;
import com.talvitia.mongo.base.BaseView;

/**
 * Presenter bound to RetryView; attachView and getView use that type.
 */
public abstract class RetryPresenter<T extends BaseView> extends BasePresenter<RetryView> {
}
