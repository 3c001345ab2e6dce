/*
 * No setter exists, so the mobile number is fixed at construction.
 */
package com.talvitia.mongo.request;

/**
 * 校验手机号是否已注册
 */
public class CheckPhoneReq extends BaseRequest {
    private String mobile;

    public CheckPhoneReq(String mobile) {
        this.mobile = mobile;
    }
}
