/*
 * Request body for favouriting or unfavouriting a song, naming the song and its album by number.
 */
package com.talvitia.mongo.request;

/**
 * 歌曲收藏/取消收藏。
 *
 */
public class CollectionSongReq extends BaseRequest{

    private long albumNumber;//歌曲所属专辑编号
    private long songNumber;//歌曲编号
    /**
     * Defaults to 0 until setType is called, since no constructor sets it.
     */
    private int type;//收藏操作类型

    public long getAlbumNumber() {
        return albumNumber;
    }

    public long getSongNumber() {
        return songNumber;
    }

    public int getType() {
        return type;
    }

    public void setAlbumNumber(long albumNumber) {
        this.albumNumber = albumNumber;
    }

    public void setSongNumber(long songNumber) {
        this.songNumber = songNumber;
    }

    public void setType(int type) {
        this.type = type;
    }
}
