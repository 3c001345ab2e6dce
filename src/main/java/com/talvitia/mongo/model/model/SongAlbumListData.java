/*
 * Wraps a list of SongAlbum records. A list that is never set stays null, and toString prints the
 * list through each record's toString.
 */
package com.talvitia.mongo.model.model;

import java.util.List;

public class SongAlbumListData {
    private List<SongAlbum> records;

    public List<SongAlbum> getRecords() {
        return records;
    }

    public void setRecords(List<SongAlbum> records) {
        this.records = records;
    }

    @Override
    public String toString() {
        return "SongAlbumListData{" +
                "records=" + records +
                '}';
    }
}
