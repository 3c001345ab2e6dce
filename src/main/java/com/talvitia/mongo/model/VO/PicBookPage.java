/*
 * Holds one picture-book page as a list item, so an adapter built on the library's MultiItemEntity
 * interface can pick a view type from getItemType. Plain getters and setters carry every field,
 * and nothing is checked or derived.
 */
package com.talvitia.mongo.model.VO;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class PicBookPage implements MultiItemEntity {

    //正文页
    public static final int ITEM_TYPE_CONTENT = 1;
    //完成页
    public static final int ITEM_TYPE_COMPLETE = 2;


    private String audioUrl;
    private String content;
    private String imgUrl;
    /**
     * Starts at 0, which matches neither ITEM_TYPE_CONTENT (1) nor ITEM_TYPE_COMPLETE (2), so
     * setItemType must be called before the page reaches an adapter that switches on those values.
     */
    private int itemType;
    private long number;
    /**
     * Typed as Object rather than String, so callers must check or cast the value before using it
     * as a URL.
     */
    private Object userAudioUrl;
    private String paraphrase;

    public String getAudioUrl() {
        return audioUrl;
    }

    public String getContent() {
        return content;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public long getNumber() {
        return number;
    }

    public String getParaphrase() {
        return paraphrase;
    }

    public Object getUserAudioUrl() {
        return userAudioUrl;
    }

    public void setAudioUrl(String audioUrl) {
        this.audioUrl = audioUrl;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setNumber(long number) {
        this.number = number;
    }

    public void setParaphrase(String paraphrase) {
        this.paraphrase = paraphrase;
    }

    public void setUserAudioUrl(Object userAudioUrl) {
        this.userAudioUrl = userAudioUrl;
    }
}
