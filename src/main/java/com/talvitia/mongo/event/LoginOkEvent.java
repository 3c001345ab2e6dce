package com.talvitia.mongo.event;

import com.talvitia.mongo.model.VO.LoginResData;

/**
 * Posted sticky after a login or sign-up succeeds; carries the login result.
 */
public class LoginOkEvent {
    public final LoginResData loginResData;

    public LoginOkEvent(LoginResData loginResData) {
        this.loginResData = loginResData;
    }
}
