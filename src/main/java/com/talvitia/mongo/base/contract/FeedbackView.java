package com.talvitia.mongo.base.contract;

import com.talvitia.mongo.base.BaseView;

/**
 * Adds feedback success and failure states; a failure carries its error message.
 */
public interface FeedbackView extends BaseView {
    
    void showFeedbackSuccess();

    void showFeedbackFailure(String errMessage);
}
