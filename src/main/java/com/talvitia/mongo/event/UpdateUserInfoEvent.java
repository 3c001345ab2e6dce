package com.talvitia.mongo.event;

import com.talvitia.mongo.request.UpdateUserInfoReq;

/**
 * Posted after the profile update succeeds; carries the values that were sent.
 */
public class UpdateUserInfoEvent {
    public final UpdateUserInfoReq userInfo;

    public UpdateUserInfoEvent(UpdateUserInfoReq userInfo) {
        this.userInfo = userInfo;
    }
}
