/*
 * Wraps a list of Song records in the public records field, which is also reachable through its
 * getter and setter and is null until set.
 */
package com.talvitia.mongo.model.VO;

import java.util.List;

public class AlbumSongListVo {
    public List<Song> records;

    public List<Song> getRecords() {
        return records;
    }

    public void setRecords(List<Song> records) {
        this.records = records;
    }
}
