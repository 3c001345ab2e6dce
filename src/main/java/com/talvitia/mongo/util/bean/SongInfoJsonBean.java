/*
 * Holds an albumNumber and a songNumber, both long and 0 until set; after setting 3 and 7,
 * toString prints albumNumber=3, songNumber=7.
 */
package com.talvitia.mongo.util.bean;

public class SongInfoJsonBean {
    private long albumNumber;
    private long songNumber;

    public void setAlbumNumber(long albumNumber) {
        this.albumNumber = albumNumber;
    }

    public void setSongNumber(long songNumber) {
        this.songNumber = songNumber;
    }

    @Override
    public String toString() {
        return "SongInfoJsonBean{" +
                "albumNumber=" + albumNumber +
                ", songNumber=" + songNumber +
                '}';
    }
}
