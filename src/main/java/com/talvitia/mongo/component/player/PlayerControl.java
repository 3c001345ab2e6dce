package com.talvitia.mongo.component.player;

import android.media.MediaPlayer;
import android.support.annotation.Nullable;

import com.talvitia.mongo.model.VO.SongInfo;

/**
 * Playback contract implemented by MusicPlayer and by PlayerService, which delegates to it.
 */
public interface PlayerControl {

    /**
     * 在一个新的播放队列的基础上，切换到指定的歌曲进行播放，
     *
     * @param queue 新的播放队列
     * @param pos   指定
     * @return true : 成功 ; false : 失败
     */
    boolean playAt(PlayQueue queue, int pos);

    /**
     * 得到当前的播放位置
     *
     * @return the position in milliseconds
     */
    int getPosition();

    /**
     * 获得当前播放的歌曲
     *
     * @return <ul><li>null: 没有当前歌曲</li><li>非null：当前歌曲</li></ul>
     */
    SongInfo getCurrentSong();

    /**
     * 暂停播放
     * 仅在已经播放过，才能够暂停，正在Prepared中，则无法暂停
     *
     * @return true : 成功 ; false : 失败
     */
    boolean pause();

    /**
     * 开始播放
     * <ul>
     * <li>如果音乐暂停，则继续播放上一首音乐</li>
     * <li>如果没有暂停，则从播放队列中的当前index开始播放</li>
     * <li>如果为空，则无法播放任何歌曲,则无法播放</li>
     * </ul>
     *
     * @return true : 成功 ; false : 失败
     */
    boolean play();

    /**
     * 播放器是否处于发呢过播放
     *
     * @return true : 正在播放 ; false : 没有播放
     */
    boolean isPlaying();

    /**
     * 添加Player状态改变监听器
     * 当歌曲的播放状态发生改变时，将收到回调
     *
     * @param listener 监听器
     */
    void addListener(PlayerListener listener);

    /**
     * 前进或者后退到某个位置
     * <ul>
     * <li>如果当前播放队列为空，则无法seek</li>
     * </ul>
     *
     * @param msec 前进或者后退
     * @return true : 成功 ; false : 失败
     */
    boolean seekTo(int msec);

    /**
     * 设置播放模式
     *
     * @param mode 播放模式
     */
    void setPlayMode(PlayMode mode);

    /**
     * 移除监听器
     *
     * @param listener 要移除的监听器
     */
    void removeListener(PlayerListener listener);

    interface PlayerListener {
        /**
         * 播放器处于播放状态改变监听器
         *
         * @param playing 正在播放 或则 暂停
         */
        void onPlayStateChanged(boolean playing);

        /**
         * MusicPlayer calls this with null when a track completes or a seek reaches its duration.
         */
        void onSongChanged(@Nullable SongInfo currentSong);

        /**
         * MusicPlayer calls this after async preparation finishes and playback has been asked to
         * start.
         */
        void onPrepared(MediaPlayer mp);
    }
}
