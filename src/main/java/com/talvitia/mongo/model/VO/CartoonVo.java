/*
 * Describes a cartoon with a number, title, subtitle, cover URL and total video count, using plain
 * getters and setters. Unlike CartoonBean, it has no item type or label and does not implement
 * MultiItemEntity. Being Serializable, it can be passed whole in an Intent extra or Bundle.
 */
package com.talvitia.mongo.model.VO;

import java.io.Serializable;

public class CartoonVo implements Serializable {

    /**
     * 动画编号
     */
    private long number;

    /**
     * 动画名字
     */
    private String title;

    /**
     * 动画副标题
     */
    private String subTitle;

    /**
     * 封面地址
     */
    private String coverUrl;

    /**
     * 视频总数量
     */
    private long videoNumber;

    public String getCoverUrl() {
        return coverUrl;
    }

    public long getNumber() {
        return number;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getTitle() {
        return title;
    }

    public long getVideoNumber() {
        return videoNumber;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public void setNumber(long number) {
        this.number = number;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVideoNumber(long videoNumber) {
        this.videoNumber = videoNumber;
    }
}
