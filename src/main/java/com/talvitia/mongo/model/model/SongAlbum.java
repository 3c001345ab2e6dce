/*
 * Describes one song album record: number, thumbnail URL and title. SongAlbumListData holds a list
 * of these, and its toString prints each one through this class's toString.
 */
package com.talvitia.mongo.model.model;

public class SongAlbum {

    /**
     * A long that stays 0 until setNumber is called.
     */
    private long number;
    private String thumbUrl;
    private String title;

    public long getNumber() {
        return number;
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

    public void setThumbUrl(String  thumbUrl) {
        this.thumbUrl = thumbUrl;
    }

    public void setTitle(String  title) {
        this.title = title;
    }

    @Override
    public String toString() {
        return "Song{" +
                "number=" + number +
                ", thumbUrl='" + thumbUrl + '\'' +
                ", title='" + title + '\'' +
                '}';
    }
}
