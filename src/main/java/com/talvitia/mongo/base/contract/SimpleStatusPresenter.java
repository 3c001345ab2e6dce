package com.talvitia.mongo.base.contract;

import com.talvitia.mongo.base.BasePresenter;
import com.talvitia.mongo.base.BaseView;

/**
 * Presenter bound to SimpleStatusView; attachView and getView use that type.
 */
public abstract class SimpleStatusPresenter<T extends BaseView> extends BasePresenter<SimpleStatusView> {
}
