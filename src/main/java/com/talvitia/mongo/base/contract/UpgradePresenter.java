/*
 * Presenter base typed to UpgradeView; adds nothing beyond BasePresenter's attach and detach.
 */
package com.talvitia.mongo.base.contract;

import com.talvitia.mongo.base.BasePresenter;
import com.talvitia.mongo.base.BaseView;

public abstract class UpgradePresenter<T extends BaseView> extends BasePresenter<UpgradeView> {
}
