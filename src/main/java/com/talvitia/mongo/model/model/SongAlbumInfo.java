/*
 * Carries a short song-album entry: number, title, subtitle and thumbnail URL. HomePageData keeps
 * a list of these as songAlbumList. Unlike SongAlbum, it has a subtitle and no toString override.
 */
package com.talvitia.mongo.model.model;

public class SongAlbumInfo {

    private long number;
    private String subTitle;
    private String thumbUrl;
    private String title;

    public long getNumber() {
        return number;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setNumber(long number) {
        this.number = number;
    }

    public void setSubTitle(String  subTitle) {
        this.subTitle = subTitle;
    }

    public void setThumbUrl(String thumbUrl) {
        this.thumbUrl = thumbUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
