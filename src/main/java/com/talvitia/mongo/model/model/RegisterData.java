/*
 * Holds a registration result: an int status, a message and a RegisterTokenInfo object, with plain
 * accessors.
 */
package com.talvitia.mongo.model.model;

public class RegisterData {

    private int status;
    private RegisterTokenInfo tokenInfo;
    private String msg;

    public String getMsg() {
        return msg;
    }

    public int getStatus() {
        return status;
    }

    public RegisterTokenInfo getTokenInfo() {
        return tokenInfo;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTokenInfo(RegisterTokenInfo tokenInfo) {
        this.tokenInfo = tokenInfo;
    }

    @Override
    public String toString() {
        // tokenInfo is appended through its own toString, or as null when it was never set. msg is
        // quoted and status is not.
        return "RegisterData{" +
                "status=" + status +
                ", tokenInfo=" + tokenInfo +
                ", msg='" + msg + '\'' +
                '}';
    }
}
