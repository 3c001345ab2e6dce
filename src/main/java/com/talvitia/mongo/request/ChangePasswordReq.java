/*
 * Request body carrying the current password and the new password for a password change.
 */
package com.talvitia.mongo.request;

/**
 * 登录成功之后，修改密码。
 */
public class ChangePasswordReq extends BaseRequest {
    private String curPwd;
    private String resetPwd;


    /**
     * Both values are stored as given, with no check that they differ or are non-empty.
     */
    public ChangePasswordReq(String curPwd, String resetPwd) {
        this.curPwd = curPwd;
        this.resetPwd = resetPwd;
    }

    public String getCurPwd() {
        return curPwd;
    }

    public String getResetPwd() {
        return resetPwd;
    }

    public void setCurPwd(String curPwd) {
        this.curPwd = curPwd;
    }

    public void setResetPwd(String resetPwd) {
        this.resetPwd = resetPwd;
    }
}
