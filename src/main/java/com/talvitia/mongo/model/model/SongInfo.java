package com.talvitia.mongo.model.model;

/**
 * Reply of the song info request; the song is in data.
 */
public class SongInfo {
    private SongInfoData data;

    public SongInfoData getData() {
        return data;
    }
}
