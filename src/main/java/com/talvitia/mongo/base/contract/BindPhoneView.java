package com.talvitia.mongo.base.contract;

import com.talvitia.mongo.base.BaseView;

/**
 * Reports the outcome of binding a phone; a failure carries its error message.
 */
public interface BindPhoneView extends BaseView {
    
    void showBindSuccess();

    void showBindFailure(String errMessage);
    
}
