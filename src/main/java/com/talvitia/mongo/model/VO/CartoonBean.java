/*
 * Holds either a cartoon entry or a label row for a multi-type list, told apart by itemType with
 * LABEL and CONTENT as the two codes. The two-argument constructor sets the type and a label
 * string at once. The no-argument one leaves both at their defaults, with the cartoon data filled
 * in through setters. Because it is Serializable, a whole instance can be placed in an Intent
 * extra or Bundle.
 */
package com.talvitia.mongo.model.VO;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class CartoonBean implements MultiItemEntity, Serializable {
    public static final int LABEL = 1;
    public static final int CONTENT = 2;

    /**
     * 动画编号
     */
    private long number;

    /**
     * 动画标题
     */
    private String title;

    /**
     * 封面地址
     */
    private String coverUrl;

    /**
     * 总时长
     */
    private int duration;

    /**
     * 视频数量
     */
    private long videoNumber;

    /**
     * 专辑数量
     */
    private long albumNumber;

    /**
     * 观看数
     */
    private int viewCount;

    private int itemType;
    private String label;

    /**
     * With this constructor itemType stays 0, which matches neither LABEL nor CONTENT until
     * setItemType is called.
     */
    public CartoonBean() {
    }

    /**
     * The argument order is (itemType, label), the reverse of PicBookInfo's (label, itemType)
     * constructor.
     */
    public CartoonBean(int itemType, String label) {
        this.itemType = itemType;
        this.label = label;
    }

    public long getAlbumNumber() {
        return albumNumber;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    /**
     * Duration is an int whose unit is not fixed here.
     */
    public int getDuration() {
        return duration;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public String getLabel() {
        return label;
    }

    public long getNumber() {
        return number;
    }

    public String getTitle() {
        return title;
    }

    public long getVideoNumber() {
        return videoNumber;
    }

    public int getViewCount() {
        return viewCount;
    }

    public void setAlbumNumber(long albumNumber) {
        this.albumNumber = albumNumber;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setNumber(long number) {
        this.number = number;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVideoNumber(long videoNumber) {
        this.videoNumber = videoNumber;
    }

    public void setViewCount(int viewCount) {
        this.viewCount = viewCount;
    }
}
