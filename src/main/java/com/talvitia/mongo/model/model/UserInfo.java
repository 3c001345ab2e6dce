/*
 * Serves as a row of a multi-type list through the adapter library's MultiItemEntity, where
 * getItemType selects HEADER or ITEM, and also carries the signed-in user's profile. One
 * constructor takes only the type and another also sets the row's icon, text and bottom-line
 * fields; the profile fields are filled through setters. It is Serializable, so it can be passed
 * as a serialized object.
 */
package com.talvitia.mongo.model.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class UserInfo implements MultiItemEntity, Serializable {
    /**
     * These are the two values getItemType is expected to return; the adapter picks a layout from
     * them, so a new row kind needs a new constant here.
     */
    public final static int HEADER = 0;
    public final static int ITEM = 1;

    /**
     * leftIcId, leftTextId and bottomLineVisible only describe how the row is drawn and are 0 or
     * false unless the four-argument constructor or their setters fill them.
     */
    private int itemType;
    private int leftIcId;
    private int leftTextId;
    private boolean bottomLineVisible;

    private boolean isLoggedIn;
    private String nickName;
    private String avatarUrl;
    /**
     * sex and birthday are kept as numbers, and with no conversion here their encoding is fixed by
     * whoever sets them.
     */
    private int sex;
    private long birthday;
    private String mobile;

    public UserInfo(int itemType) {
        this.itemType = itemType;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public long getBirthday() {
        return birthday;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public int getLeftIcId() {
        return leftIcId;
    }

    public int getLeftTextId() {
        return leftTextId;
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

    public boolean isBottomLineVisible() {
        return bottomLineVisible;
    }

    public boolean isLoggedIn() {
        return isLoggedIn;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public void setBirthday(long birthday) {
        this.birthday = birthday;
    }

    public void setBottomLineVisible(boolean bottomLineVisible) {
        this.bottomLineVisible = bottomLineVisible;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setLeftIcId(int leftIcId) {
        this.leftIcId = leftIcId;
    }

    public void setLeftTextId(int leftTextId) {
        this.leftTextId = leftTextId;
    }

    /**
     * The setter's parameter drops the "is" prefix but assigns the isLoggedIn field.
     */
    public void setLoggedIn(boolean loggedIn) {
        isLoggedIn = loggedIn;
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
        // Only itemType and the profile fields are printed; the row fields and isLoggedIn are left
        // out, and sex and birthday are quoted like strings even though they are numbers.
        return "UserInfo{" +
                "itemType=" + itemType +
                ", nickName='" + nickName + '\'' +
                ", avatarUrl='" + avatarUrl + '\'' +
                ", sex='" + sex + '\'' +
                ", birthday='" + birthday + '\'' +
                ", mobile='" + mobile + '\'' +
                '}';
    }

    /**
     * Fills the four row fields and leaves every profile field null, 0 or false.
     */
    public UserInfo(int itemType, int leftIcId, int leftTextId, boolean bottomLineVisible) {
        this.itemType = itemType;
        this.leftTextId = leftTextId;
        this.leftIcId = leftIcId;
        this.bottomLineVisible = bottomLineVisible;
    }
}
