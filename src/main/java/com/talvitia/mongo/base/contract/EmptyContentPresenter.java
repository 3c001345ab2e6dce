/*
 * Presenter base typed to EmptyContentView; adds nothing beyond BasePresenter's attach and detach.
 */
package com.talvitia.mongo.base.contract;

import com.talvitia.mongo.base.BasePresenter;
import com.talvitia.mongo.base.BaseView;

public abstract class EmptyContentPresenter<T extends BaseView> extends BasePresenter<EmptyContentView>{
}
