/*
 * Holds nickName, avatarNumber, sex and birthday, each set by its own setter and none with a
 * getter. toString prints all four, leaving the numbers at 0 and nickName as null when they were
 * never set.
 */
package com.talvitia.mongo.util.bean;

public class UpdataInfoJsonBean {

    private String nickName;
    private long avatarNumber;
    private int sex;
    private int birthday;

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    @Override
    public String toString() {
        return "UpdataInfoJsonBean{" +
                "nickName='" + nickName + '\'' +
                ", avatarNumber=" + avatarNumber +
                ", sex=" + sex +
                ", birthday=" + birthday +
                '}';
    }

    public void setAvatarNumber(long avatarNumber) {
        this.avatarNumber = avatarNumber;
    }

    public void setBirthday(int birthday) {
        this.birthday = birthday;
    }
}
