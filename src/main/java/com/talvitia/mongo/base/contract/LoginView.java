/*
 * Login screen callbacks: SMS code sent and verified, login failure with a message, and manual or
 * automatic login success, each with the returned LoginResData.
 */
package com.talvitia.mongo.base.contract;

import com.talvitia.mongo.base.BaseView;
import com.talvitia.mongo.model.VO.LoginResData;

public interface LoginView extends BaseView {

    void showSmsCodeSent();

    void showLoginSuccess(LoginResData loginResData);

    void showAutoLoginSuccess(LoginResData loginResData);

    void showLoginFailure(String errMessage);

    void showSmsCodeVerified();
}
