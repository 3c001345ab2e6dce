/*
 * Reports a phone number check as two int flags, registered and setPwd, rather than booleans. The
 * meaning of each value is not defined here.
 */
package com.talvitia.mongo.model.VO;

public class PhoneCheckDto {
    //是否已注册
    private int registered;
    //是否设置过密码
    private int setPwd;

    public int getRegistered() {
        return registered;
    }

    public int getSetPwd() {
        return setPwd;
    }

    public void setRegistered(int registered) {
        this.registered = registered;
    }

    public void setSetPwd(int setPwd) {
        this.setPwd = setPwd;
    }
}
