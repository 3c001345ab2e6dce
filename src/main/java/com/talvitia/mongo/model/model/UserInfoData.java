/*
 * Holds the same five profile fields as UserInfo without its list-row fields or login flag, as a
 * bean filled through setters; nothing here converts between the two classes.
 */
package com.talvitia.mongo.model.model;

public class UserInfoData {

    private String nickName;
    private String avatarUrl;
    /**
     * sex is an int and birthday a long, so an unset value reads as 0; unlike UserInfo's toString,
     * this one prints them without quotes.
     */
    private int sex;
    private long birthday;
    private String mobile;

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public long getBirthday() {
        return birthday;
    }

    public String getMobile() {
        return mobile;
    }

    public String getNickName() {
        return nickName;
    }

    public int getSex() {
        return sex;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public void setBirthday(long birthday) {
        this.birthday = birthday;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    @Override
    public String toString() {
        return "UserInfoData{" +
                "nickName='" + nickName + '\'' +
                ", avatarUrl='" + avatarUrl + '\'' +
                ", sex=" + sex +
                ", birthday=" + birthday +
                ", mobile='" + mobile + '\'' +
                '}';
    }
}
