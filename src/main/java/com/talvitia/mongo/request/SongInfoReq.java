/*
 * Request body asking for one song's details by song number and album number, both carried as
 * strings.
 */
package com.talvitia.mongo.request;

/**
 * 通过歌曲id和歌曲所属专辑id获取歌曲详情。
 */

public class SongInfoReq extends BaseRequest{
    private String albumNumber;
    private String songNumber;

    /**
     * The album comes first, then the song; swapping them still compiles, since both are strings.
     */
    public SongInfoReq(String albumNumber, String songNumber) {
        this.albumNumber = albumNumber;
        this.songNumber = songNumber;
    }

    public String getAlbumNumber() {
        return albumNumber;
    }

    public String getSongNumber() {
        return songNumber;
    }

    public void setAlbumNumber(String albumNumber) {
        this.albumNumber = albumNumber;
    }

    public void setSongNumber(String songNumber) {
        this.songNumber = songNumber;
    }
}
