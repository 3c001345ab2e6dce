/*
 * Reports a submit as a success, or as a failure with a message.
 */
package com.talvitia.mongo.base.contract;

import com.talvitia.mongo.base.BaseView;

public interface SubmitView extends BaseView {
    
    void showSubmitSuccess();

    void showSubmitFailure(String errMessage);
    
}
