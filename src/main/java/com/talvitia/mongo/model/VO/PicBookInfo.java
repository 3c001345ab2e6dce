/*
 * Holds either a picture book entry or a label row for a multi-type list, with itemType fixed by a
 * constructor and LABEL and CONTENT as the two codes. Book rows carry a number, title, thumbnail
 * URL and thumbnail number, word count and version. Label rows carry a label string. There is no
 * no-argument constructor, so every instance is created with its type.
 */
package com.talvitia.mongo.model.VO;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class PicBookInfo  implements MultiItemEntity {
    public static final int LABEL = 1;
    public static final int CONTENT = 2;

    /**
     * 绘本编号
     */
    private long number;


    /**
     * 绘本标题
     */
    private String title;

    /**
     * 绘本缩率图地址
     */
    private String  thumbUrl ;


    /**
     * 字数
     */
    private int wordCount;

    /**
     * 版本
     */
    private int version;

    /**
     * 绘本缩率图编号
     */
    private long thumbNumber;

    private int itemType;

    private String label;


    /**
     * Leaves label null, and the book fields stay at their defaults until set.
     */
    public PicBookInfo(int itemType) {
        this.itemType = itemType;
    }

    /**
     * The argument order is (label, itemType), the reverse of CartoonBean(itemType, label).
     * Swapping the arguments does not compile, because one is a String and the other an int.
     */
    public PicBookInfo( String label,int itemType) {
        this.label = label;
        this.itemType = itemType;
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

    public long getThumbNumber() {
        return thumbNumber;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public String getTitle() {
        return title;
    }

    public int getVersion() {
        return version;
    }

    public int getWordCount() {
        return wordCount;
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

    public void setThumbNumber(long thumbNumber) {
        this.thumbNumber = thumbNumber;
    }

    public void setThumbUrl(String thumbUrl) {
        this.thumbUrl = thumbUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public void setWordCount(int wordCount) {
        this.wordCount = wordCount;
    }
}
