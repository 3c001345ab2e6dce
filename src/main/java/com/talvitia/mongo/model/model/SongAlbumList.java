package com.talvitia.mongo.model.model;

/**
 * Reply of the album list: code 0 on success, the records in data.
 */
public class SongAlbumList {
    private int code;
    private SongAlbumListData data;

    public int getCode() {
        return code;
    }

    public SongAlbumListData getData() {
        return data;
    }
}
