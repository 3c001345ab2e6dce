/*
 * Request body for editing the user's profile: avatar number, birthday, nickname and sex, each
 * filled in through setters.
 */
package com.talvitia.mongo.request;

/**
 * 修改用户基本信息。
 */
public class UpdateUserInfoReq extends BaseRequest {

    private String avatarNumber;
    /**
     * A primitive, so an unset birthday holds 0 rather than null; sex behaves the same way.
     */
    private long birthday;
    private String nickName;
    private int sex;

    public String getAvatarNumber() {
        return avatarNumber;
    }

    public long getBirthday() {
        return birthday;
    }

    public String getNickName() {
        return nickName;
    }

    public int getSex() {
        return sex;
    }

    public void setAvatarNumber(String avatarNumber) {
        this.avatarNumber = avatarNumber;
    }

    public void setBirthday(long birthday) {
        this.birthday = birthday;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }
}
