package com.talvitia.mongo.base.contract;

import com.talvitia.mongo.base.BaseView;

/**
 * Reports the outcome of setting a password; a failure carries its error message.
 */
public interface SetPasswordView extends BaseView {
    
    void showSetPasswordSuccess();

    void showSetPasswordFailure(String errMessage);
    
}
