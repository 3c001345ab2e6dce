/*
 * Holds two password strings, curPwd and resetPwd, each with a setter and no getter; toString
 * prints both in quotes, or null for any unset.
 */
package com.talvitia.mongo.util.bean;

public class ResetPwdJsonBean {

    /**
     * curPwd : 当前密码
     * resetPwd : 修改密码
     */

    private String curPwd;
    private String resetPwd;

    public void setCurPwd(String curPwd) {
        this.curPwd = curPwd;
    }

    public void setResetPwd(String resetPwd) {
        this.resetPwd = resetPwd;
    }

    @Override
    public String toString() {
        return "ResetPwdJsonBean{" +
                "curPwd='" + curPwd + '\'' +
                ", resetPwd='" + resetPwd + '\'' +
                '}';
    }
}
