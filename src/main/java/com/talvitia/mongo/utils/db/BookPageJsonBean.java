/*
 * Sugar ORM record for one picture book page. It keeps the page's number, image URL, audio URL and
 * paraphrase text as plain strings with getters and setters.
 */
package com.talvitia.mongo.utils.db;

import com.orm.SugarRecord;
import com.orm.dsl.Unique;

public class BookPageJsonBean extends SugarRecord {
    /**
     * Declared unique, so no two stored rows may share a number.
     */
    @Unique
    String number;// 绘本标识
    String picUrl;// 绘本图片路径
    String audioUrl;//绘本语音路径
    String paraphrase;//绘本释义

    public String getAudioUrl() {
        return audioUrl;
    }

    public String getNumber() {
        return number;
    }

    public String getParaphrase() {
        return paraphrase;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setAudioUrl(String audioUrl) {
        this.audioUrl = audioUrl;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setParaphrase(String paraphrase) {
        this.paraphrase = paraphrase;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    /**
     * Sugar ORM needs a no-argument constructor to build records it reads from the database.
     */
    public BookPageJsonBean() {
    }

    /**
     * Sets all four columns at once, but nothing is stored until the record is saved.
     */
    public BookPageJsonBean(String number, String picUrl, String audioUrl, String paraphrase) {
        this.number = number;
        this.picUrl = picUrl;
        this.audioUrl = audioUrl;
        this.paraphrase = paraphrase;
    }
}
