/*
 * Sugar ORM record that links a unique song number to its song and lyric locations.
 * MusicService.prepareSong searches these records by number.
 */
package com.talvitia.mongo.utils.db;

import com.orm.SugarRecord;
import com.orm.dsl.Unique;

public class SongPageJsonBean extends SugarRecord {
    /**
     * prepareSong matches by substring on this value and uses it as the mp3 file name, so it must
     * not be null.
     */
    @Unique
    String songNumber;// 歌曲编号
    String songUri;// 歌曲路径
    String lrcUri;// 歌曲对应的歌词

    public String getLrcUri() {
        return lrcUri;
    }

    public String getSongNumber() {
        return songNumber;
    }

    public String getSongUri() {
        return songUri;
    }

    public void setLrcUri(String lrcUri) {
        this.lrcUri = lrcUri;
    }

    public void setSongNumber(String songNumber) {
        this.songNumber = songNumber;
    }

    public void setSongUri(String songUri) {
        this.songUri = songUri;
    }

    public SongPageJsonBean() {
    }

    public SongPageJsonBean(String songNumber, String songUri, String lrcUri) {
        this.songNumber = songNumber;
        this.songUri = songUri;
        this.lrcUri = lrcUri;
    }
}
