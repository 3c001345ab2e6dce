package com.talvitia.mongo.event;

import com.talvitia.mongo.model.VO.Song;

/**
 * Posted when a song is picked in the song list dialog; index is its position in that list.
 */
public class SongSelectEvent {
    public final Song song;
    public final int index;

    public SongSelectEvent(Song song, int index) {
        this.song = song;
        this.index = index;
    }
}
