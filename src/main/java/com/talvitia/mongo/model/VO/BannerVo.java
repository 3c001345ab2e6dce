/*
 * Describes one banner: a cover image given by number and URL, a title, a description, and a tap
 * target made of an int redirectType and a redirectUrl. The meaning of each redirectType value is
 * not defined here, so callers interpret it.
 */
package com.talvitia.mongo.model.VO;

public class BannerVo {

    /**
     * 封面图片编号
     */
    private long coverImgNumber;

    /**
     * 封面图片地址
     */
    private String coverImgUrl;

    /**
     * 位置描述
     */
    private String description;

    /**
     * 跳转类型
     */
    private int redirectType;

    /**
     * 跳转链接
     */
    private String redirectUrl;

    /**
     * 位置标题
     */
    private String title;

    public long getCoverImgNumber() {
        return coverImgNumber;
    }

    public String getCoverImgUrl() {
        return coverImgUrl;
    }

    public String getDescription() {
        return description;
    }

    /**
     * Returns the raw int, which is 0 when the field was never set.
     */
    public int getRedirectType() {
        return redirectType;
    }

    public String getRedirectUrl() {
        return redirectUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setCoverImgNumber(long coverImgNumber) {
        this.coverImgNumber = coverImgNumber;
    }

    public void setCoverImgUrl(String coverImgUrl) {
        this.coverImgUrl = coverImgUrl;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setRedirectType(int redirectType) {
        this.redirectType = redirectType;
    }

    public void setRedirectUrl(String redirectUrl) {
        this.redirectUrl = redirectUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
