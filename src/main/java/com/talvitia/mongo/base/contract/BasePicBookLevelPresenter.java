/*
 * Presenter base typed to PicBookLevelView; adds nothing beyond BasePresenter's attach and detach.
 */
package com.talvitia.mongo.base.contract;

import com.talvitia.mongo.base.BasePresenter;
import com.talvitia.mongo.base.BaseView;

public abstract class BasePicBookLevelPresenter<T extends BaseView> extends BasePresenter<PicBookLevelView> {
}
