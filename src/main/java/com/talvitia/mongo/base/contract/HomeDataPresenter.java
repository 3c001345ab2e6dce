package com.talvitia.mongo.base.contract;

import com.talvitia.mongo.base.BasePresenter;
import com.talvitia.mongo.base.BaseView;

/**
 * Presenter bound to HomeDataView; attachView and getView use that type.
 */
public abstract class HomeDataPresenter<T extends BaseView> extends BasePresenter<HomeDataView> {
}
