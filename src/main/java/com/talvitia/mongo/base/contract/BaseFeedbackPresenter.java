package com.talvitia.mongo.base.contract;

import com.talvitia.mongo.base.BasePresenter;
import com.talvitia.mongo.base.BaseView;

/**
 * Presenter bound to FeedbackView; attachView and getView use that type.
 */
public abstract class BaseFeedbackPresenter<T extends BaseView> extends BasePresenter<FeedbackView> {
}
