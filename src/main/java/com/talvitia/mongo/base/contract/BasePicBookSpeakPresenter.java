package com.talvitia.mongo.base.contract;

import com.talvitia.mongo.base.BasePresenter;
import com.talvitia.mongo.base.BaseView;

/**
 * Presenter bound to PicBookSpeakView; attachView and getView use that type.
 */
public abstract class BasePicBookSpeakPresenter<T extends BaseView> extends BasePresenter<PicBookSpeakView> {
}
