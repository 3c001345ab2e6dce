package com.talvitia.mongo.base.contract;

import com.talvitia.mongo.base.BaseView;
import com.talvitia.mongo.model.VO.LoginResData;

public interface RegisterView extends BaseView {
    
    /**
     * Registration success brings the same LoginResData type as login.
     */
    void showRegisterSuccess(LoginResData registerResult);

    void showRegisterFailure(String errMessage);
    
}
