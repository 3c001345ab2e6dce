package com.talvitia.mongo.base.contract;

import com.talvitia.mongo.base.BaseView;
import com.talvitia.mongo.model.VO.LoginResData;

public interface PasswordLoginView extends BaseView {
    
    /**
     * Login success brings the LoginResData of the signed-in user.
     */
    void showLoginSuccess(LoginResData loginResult);

    void showLoginFailure(String errMessage);
    
}
