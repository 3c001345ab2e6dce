package com.talvitia.mongo.base.contract;

import com.talvitia.mongo.base.BaseView;

/**
 * Reports a retry starting and failing; a failure carries its error message.
 */
public interface RetryView extends BaseView {

    void showRetryStart();

    void showRetryFailure(String errorMessage);
}
