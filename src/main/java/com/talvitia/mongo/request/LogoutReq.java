/*
 * Mobile is set after construction; left unset, it stays null.
 */
package com.talvitia.mongo.request;

/**
 * 退出登录
 */
public class LogoutReq extends BaseRequest {
    private String mobile;

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
