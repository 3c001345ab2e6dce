/*
 * Receives either a phone check result or an error message, on top of the BaseView callbacks.
 */
package com.talvitia.mongo.base.contract;

import com.talvitia.mongo.base.BaseView;
import com.talvitia.mongo.model.VO.PhoneCheckDto;

public interface PhoneCheckView extends BaseView {
    
    void showPhoneCheckResult(PhoneCheckDto phoneCheckResult);

    void showPhoneCheckError(String errMessage);
    
}
