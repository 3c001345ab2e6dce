/*
 * Picks the next or previous song index for a play mode: LIST steps and wraps around, SHUFFLE
 * draws a random index, and any other mode keeps the current index.
 */
package com.talvitia.mongo.util;

import com.talvitia.mongo.component.player.PlayMode;
import com.talvitia.mongo.model.VO.Song;

import java.util.List;
import java.util.Random;

/***
 * 播放模式工具类
 */
public class PlayModeUtils {
    /**
     * 下一首歌曲下标
     */
    public static int nextIndex(PlayMode mode, List<Song> songs, int curPos) {
        switch (mode) {
            case LIST://顺序
                ++curPos;
                // Wraps past the end: with 3 songs, index 2 becomes 0.
                if (curPos >= songs.size()) curPos = 0;
                break;
            case SHUFFLE://随机
                curPos = randomIndex(songs, curPos);
                break;
            default://其余模式下标不变
                break;
        }
        return curPos;
    }

    /**
     * 上一首歌曲下标
     */
    public static int previousIndex(PlayMode mode, List<Song> songs, int curPos) {
        switch (mode) {
            case LIST://顺序
                --curPos;
                // With 3 songs, index 0 becomes 2; on an empty list this yields -1.
                if (curPos < 0) curPos = songs.size() - 1;//最后一首
                break;
            case SHUFFLE:
                curPos = randomIndex(songs, curPos);
                break;
            default://其余模式下标不变
                break;
        }
        return curPos;
    }

    /**
     * 随机下标，列表至少有两首歌时避开当前下标
     */
    public static int randomIndex(List<Song> songs, int curPos) {
        // An empty list throws IllegalArgumentException here; with one song the result is always
        // 0; otherwise draws repeat until one differs from curPos.
        int index = new Random().nextInt(songs.size());
        if (songs.size() > 1 && index == curPos) {//至少有两首歌且下标冲突
            return randomIndex(songs, curPos);
        }
        return index;
    }
}
