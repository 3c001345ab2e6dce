/*
 * Holds the song list and current index for MusicPlayer. The index stays -1 until setIndex, or
 * until ensureIndex moves it to 0 on a non-empty list. setIndex does no range check, so
 * MusicPlayer.playAt validates positions first.
 */
package com.talvitia.mongo.component.player;

import com.talvitia.mongo.model.VO.SongInfo;

import java.util.ArrayList;
import java.util.List;

public class PlayQueue {
    private List<SongInfo> songs = new ArrayList<>();//不能为null

    //当前播放位置，-1 表示未选中
    private int index = -1;

    public PlayQueue() {
        PlayMode mode = PlayMode.LIST;
    }

    public PlayQueue(SongInfo song) {
        PlayMode mode = PlayMode.LIST;
        songs.add(song);
    }

    public void setMode(PlayMode currentMode) {


    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int size() {
        return songs == null ? 0 : songs.size();
    }

    public List<SongInfo> getSongs() {
        if (songs == null) {
            songs = new ArrayList<>();
        }
        return songs;
    }

    public boolean ensureIndex() {
        if (songs.isEmpty()) {
            return false;
        }
        if (index == -1) {
            index = 0;
        }
        return true;
    }

    public SongInfo getCurrentSong() {
        // Returns null only for index -1; any other index goes straight to List.get.
        return index != -1 ? songs.get(index) : null;
    }

}
