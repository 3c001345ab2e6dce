/*
 * Singleton that drives one Android MediaPlayer from a PlayQueue, tracks an integer state and fans
 * events out to PlayerListeners. init(context) must run before resume, pause or release, because
 * it creates the audioFocus helper they call. playAt or play resets the MediaPlayer, sets the
 * current song's URL and prepares it asynchronously. The prepared callback then starts playback
 * through resume, which requests focus first. Completion and errors return the player to idle,
 * pausing moves it to state 3, and resume moves it back to 2; each change is reported to
 * listeners.
 */
package com.talvitia.mongo.component.player;

import android.content.Context;
import android.media.MediaPlayer;

import com.talvitia.mongo.util.LogUtils;
import com.talvitia.mongo.model.VO.SongInfo;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class MusicPlayer implements PlayerControl, MediaPlayer.OnCompletionListener {
    private static final String TAG = MusicPlayer.class.getSimpleName();
    /**
     * volatile pairs with the double-checked locking in getInstance, so other threads see a fully
     * built instance.
     */
    private static volatile MusicPlayer instance;
    /**
     * 保存播放监听器
     */
    private List<PlayerListener> listeners = new ArrayList<>();
    /**
     * 播放状态标识：0 空闲，1 准备中，2 播放中，3 暂停
     */
    private int state;
    /**
     * 播放器
     */
    private MediaPlayer mediaPlayer;
    /**
     * 播放队列
     */
    private PlayQueue queue;
    /**
     * 音频焦点管理
     */
    public AudioFocusHelper audioFocus;
    //标记是否由用户暂停，再次播放时直接继续
    private boolean paused;

    private MusicPlayer() {
        state = 0x00;
        mediaPlayer = new MediaPlayer();
        queue = new PlayQueue();
        queue.setMode(PlayMode.LIST);

        mediaPlayer.setOnCompletionListener(this);
        //初始化准备完毕监听器
        mediaPlayer.setOnPreparedListener(mp -> {
            // Acts only while state is 1; in any other state the preparation is just logged. If
            // focus is refused, resume leaves state at 1, but the duration is still stored and
            // listeners still get onPrepared.
            if (isPreparing()) {
                //开始播放
                resume();
                //设置时长
                queue.getCurrentSong().setDuration(mp.getDuration());
                //通知准备完毕，到播放阶段
                notifyPrepared(mp);
                LogUtils.logLabeled(TAG, "准备了");
            } else {
                LogUtils.logLabeled(TAG, "没准备了");
            }
        });
        // Returning true marks the error handled, so MediaPlayer does not follow it with
        // onCompletion. The player goes idle and listeners hear that it no longer plays.
        mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
                state = 0x00;
                notifyPlayState(false);
                return true;
            }
        });

    }

    public static MusicPlayer getInstance() {
        // Double-checked locking: the unsynchronized check skips the lock once the instance
        // exists.
        if (instance == null) {
            synchronized (MusicPlayer.class) {
                if (instance == null) {
                    instance = new MusicPlayer();
                }
            }
        }
        return instance;
    }


    @Override
    public boolean playAt(PlayQueue queue, int position) {
        // Rejects a null queue or an out-of-range position, leaving the current queue untouched.
        // For example, position 3 in a 3-song queue returns false.
        if (queue == null || position < 0 || position >= queue.size()) {
            return false;
        }
        // Clearing paused makes play() load the chosen song instead of resuming the one that was
        // paused.
        paused = false;
        queue.setIndex(position);
        setQueue(queue);
        return play();
    }

    /**
     * 得到当前的播放位置
     *
     * @return Returns the position in milliseconds
     */
    @Override
    public int getPosition() {
        // TODO: 增加判断   播放状态下
        return mediaPlayer.getCurrentPosition();
    }

    /**
     * 获得当前播放的歌曲
     *
     * @return <ul><li>null: 没有当前歌曲</li><li>非null：当前歌曲</li></ul>
     */
    @Override
    public SongInfo getCurrentSong() {
        return queue.getCurrentSong();
    }

    public MediaPlayer getMediaPlayer() {
        return mediaPlayer;
    }


    /**
     * 播放器是否处于发呢过播放
     *
     * @return true : 正在播放 ; false : 没有播放
     */
    @Override
    public boolean isPlaying() {
        // Reads the player's own state, not MediaPlayer.isPlaying, so it is false while preparing.
        return state == 0x02;
    }

    public boolean isPaused() {
        return state == 0x3;
    }

    public boolean isPreparing() {
        return state == 0x01;
    }

    /**
     * 暂停并放弃音频焦点
     */
    public void pauseAndAbandonFocus() {
        pauseInternal(true);
    }

    public void release() {
        // Nulling instance makes the next getInstance build a fresh player, which again needs init
        // before any focus call.
        queue = null;
        mediaPlayer.reset();
        state = 0x00;
        mediaPlayer.release();
        mediaPlayer = null;
        instance = null;
        audioFocus.abandonFocus();
    }

    public void resume() {
        // Starts only from preparing (1) or paused (3); in idle or playing state this does
        // nothing.
        if (!isPreparing() && !isPaused()) {
            return;
        }
        boolean haveAudioFocus = audioFocus.requestFocus();
        // If focus is refused, nothing starts, state is unchanged and no listener is told.
        if (haveAudioFocus) {
            mediaPlayer.start();
            state = 0x02;
            notifyPlayState(true);
        }
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // Goes idle and reports a null song; the queue index is not advanced here.
        state = 0x00;
        notifySongChanged(null);
    }


    /**
     * 暂停播放
     * 仅在已经播放过，才能够暂停，正在Prepared中，则无法暂停
     *
     * @return true : 成功 ; false : 失败
     */
    @Override
    public boolean pause() {
        // Checks the MediaPlayer itself, so a player that is still preparing cannot be paused and
        // this returns false.
        if (mediaPlayer.isPlaying()) {
            pauseAndAbandonFocus();
            // Only this user pause sets paused, so the next play() resumes in place. After a focus
            // loss, state is 3 but paused is false, so play() reloads the current song from the
            // start.
            paused = true;
            return true;
        } else {
            return false;
        }
    }

    /**
     * 开始播放
     *
     * @return <ul>
     * <li>如果音乐暂停，则继续播放上一首音乐</li>
     * <li>如果没有暂停，这从播放队列中的当前index开始播放</li>
     * <li>如果为空，则无法播放任何歌曲,则无法播放</li>
     * </ul>
     */
    @Override
    public boolean play() {
        //如果上次有暂停
        if (paused) {
            paused = false;
            resume();
            return true;
        }
        //如果有播放队列
        if (queue.ensureIndex()) {
            SongInfo currentSong = queue.getCurrentSong();
            try {
                //现在播放内核只是用到 了路径
                mediaPlayer.reset();
                // State is 0 while the source is replaced and becomes 1 once prepareAsync is
                // issued. The prepared callback acts only on state 1.
                state = 0x00;
                mediaPlayer.setDataSource(currentSong.getPlayUrl());
                mediaPlayer.prepareAsync();
                state = 0x01;
                return true;
            } catch (IOException e) {
                e.printStackTrace();
                LogUtils.logLabeled(TAG, "play: " + e.getMessage());
                // On a failed setDataSource, state stays 0 and listeners hear that playback
                // stopped.
                notifyPlayState(false);
                return false;
            }
        } else {

            return false;
        }

    }


    @Override
    public void addListener(PlayerListener listener) {
        listeners.add(listener);
    }

    private void notifyPlayState(boolean isPlay) {
        for (PlayerListener listener : listeners) {
            listener.onPlayStateChanged(isPlay);
        }
    }

    private void notifyPrepared(MediaPlayer mp) {
        for (PlayerListener listener : listeners) {
            listener.onPrepared(mediaPlayer);
        }
    }

    public void init(Context context) {
        // Creates the focus helper that resume, pauseInternal and release depend on.
        audioFocus = new AudioFocusHelper(context);
    }

    public void setQueue(PlayQueue queue) {
        // A null queue becomes an empty one, so later queue calls such as ensureIndex still work.
        this.queue = queue == null ? new PlayQueue() : queue;
    }

    /**
     * 前进或者后退到某个位置
     *
     * @return <ul>
     * <li>如果当前播放队列为空，则无法seek</li>
     * </ul>
     */
    @Override
    public boolean seekTo(int msec) {
        if (queue.getSongs().isEmpty()) {
            return false;
        }
        SongInfo currentSong = queue.getCurrentSong();
        if (currentSong != null) {
            // A target at or past the stored duration ends the song instead of seeking. With a
            // duration of 180000, seekTo(180000) runs onCompletion, and listeners get a null song
            // without any MediaPlayer seek.
            if (currentSong.getDuration() <= msec) {
                onCompletion(mediaPlayer);
            } else {
                mediaPlayer.seekTo(msec);
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * 设置播放模式
     *
     * @param mode 播放模式
     */
    @Override
    public void setPlayMode(PlayMode mode) {
        queue.setMode(mode);
    }

    @Override
    public void removeListener(PlayerListener listener) {
        listeners.remove(listener);
    }

    private void notifySongChanged(SongInfo currentSong) {
        for (PlayerListener listener : listeners) {
            listener.onSongChanged(currentSong);
        }
    }

    /**
     * 播放暂停  状态改变
     *
     * @param abandonFocus 是否同时放弃音频焦点
     */
    public void pauseInternal(boolean abandonFocus) {
        // Only leaves the playing state (2). With abandonFocus true, it also gives up audio focus.
        if (!isPlaying()) {
            return;
        }
        mediaPlayer.pause();
        state = 0x03;
        // Transient focus loss passes false to keep focus; user pause and permanent loss pass
        // true.
        if (abandonFocus) {
            audioFocus.abandonFocus();
        }
        notifyPlayState(false);
    }
}
