/*
 * Plays one sound at a time from a URL through a single shared MediaPlayer, and reports each step
 * to the registered PlayEventListener objects. play resets the player and prepares it
 * asynchronously. The prepared callback then calls startPlayback, which starts only once audio
 * focus is granted. pause, stop and the completion callback move playback back down, and
 * onAudioFocusChange pauses, ducks or resumes as the system takes focus and gives it back. Every
 * guard method reads the int field state rather than MediaPlayer itself, so play, startPlayback,
 * pausePlayback, stop and notifyCompletion each set it.
 */
package com.talvitia.mongo.audio;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;

import com.talvitia.mongo.Application.AppApplication;
import com.talvitia.mongo.util.LogUtils;
import com.talvitia.mongo.util.StringUtils;
import com.talvitia.mongo.util.ToastUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 歌曲播放(单例)
 */

public class MusicPlayer implements AudioManager.OnAudioFocusChangeListener {

    //储存需要订阅播放事件的监听集合
    private final List<PlayEventListener> listeners = new ArrayList<>();

    /**
     * Application context taken in initPlayer and used there only to look up the audio service.
     */
    private Context context;

    //音频焦点管理
    private AudioManager audioManager;

    //播放核心类
    private MediaPlayer mediaPlayer;

    /**
     * Holds one of the State constants and starts IDLE. play moves it to PREPARING, startPlayback
     * moves PREPARING or PAUSED to PLAYING, pausePlayback moves PLAYING to PAUSED, and stop or
     * notifyCompletion return it to IDLE.
     */
    private int state = State.IDLE;

    //失去焦点时是否中断了播放，重新获得焦点后需要恢复
    private boolean resumeAfterFocus;

    /**
     * The constructor is private, so the only instance is the one SingletonHolder builds. Because
     * it wires the MediaPlayer at once, AppApplication.getInstance() must already return the
     * application on the first getInstance call.
     */
    private MusicPlayer() {
        initPlayer();
    }

    /**
     * The first call loads SingletonHolder, which builds the instance; every later call returns
     * that same object.
     */
    public static MusicPlayer getInstance() {
        return SingletonHolder.instance;
    }

    //初始化播放器
    public void initPlayer() {
        // Calling initPlayer again replaces mediaPlayer with a freshly wired instance, but leaves
        // state and the listener list as they were.
        context = AppApplication.getInstance().getApplicationContext();
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        mediaPlayer = new MediaPlayer();
        //播放完毕监听
        mediaPlayer.setOnCompletionListener(mp -> notifyCompletion());
        //准备完毕监听(如果当前在准备监听就开始播放)
        mediaPlayer.setOnPreparedListener(mp -> {
            // Playback starts only while state is still PREPARING; in any other state the prepared
            // event starts nothing.
            if (isPreparing()) {
                startPlayback();
            }
        });
        //播放缓冲
        mediaPlayer.setOnBufferingUpdateListener((mp, percent) -> {
            // The percent value goes unchanged to every listener, in the order the listeners were
            // added.
            for (PlayEventListener listener : listeners) {
                listener.onBufferingUpdate(percent);
            }
        });
        //播放错误监听
        mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            // Returning false lets MediaPlayer follow the error with the completion listener, so
            // the listeners learn that the sound has ended.
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                LogUtils.logDebug("播放失败了哈哈");
                return false;
            }
        });
    }

    //是否在播放
    public boolean isPlaying() {
        return state == State.PLAYING;
    }

    //是否在暂停
    public boolean isPaused() {
        return state == State.PAUSED;
    }

    //是否是idle
    public boolean isIdle() {
        return state == State.IDLE;
    }

    //是否是准备中
    public boolean isPreparing() {
        return state == State.PREPARING;
    }

    /**
     * 添加数据源
     */
    public void play(final MusicSource source){
        // A URL that StringUtils.isEmpty rejects returns before anything changes, so the current
        // sound keeps going and no listener hears of it.
        if (StringUtils.isEmpty(source.getUrl())){
            return;
        }
        // Cleared so that a focus gain left over from an earlier sound does not resume this one.
        resumeAfterFocus=false;
        try {
            // reset returns the player to its uninitialized state from any state, which is what
            // setDataSource requires; a sound that is already playing stops here.
            mediaPlayer.reset();
            mediaPlayer.setDataSource(source.getUrl());
            // prepareAsync returns at once, and the prepared listener starts playback later, after
            // it finds the PREPARING state set on the next line.
            mediaPlayer.prepareAsync();
            state=State.PREPARING;
            for (PlayEventListener listener:listeners){
                // Listeners get onPlayStarted with the URL as soon as preparation begins, before
                // any sound plays; onStarted comes later, from startPlayback.
                listener.onPlayStarted(source.getUrl());
            }
        } catch (IOException e) {
            // An IOException from setDataSource shows a long toast, and no listener is notified.
            e.printStackTrace();
            ToastUtils.show("当前歌曲无法播放",true);
        }

    }

    /**
     * 开始播放
     */
    public void startPlayback() {
        // Only a preparing or paused player can start; calling this while playing or idle does
        // nothing.
        if (!isPreparing() && !isPaused()){
            return;
        }
        // If focus is refused, nothing starts and state stays PREPARING or PAUSED, so a later call
        // can try again.
        if (requestFocus()){
            mediaPlayer.start();
            state=State.PLAYING;
            for (PlayEventListener listener:listeners){
                listener.onStarted();
            }
        }
    }

    /**
     * 暂停播放
     * @param isAbandon 是否需要放弃焦点
     */
    public void pausePlayback(boolean isAbandon){
        // Only a playing player can pause; in any other state this returns without notifying
        // listeners.
        if (!isPlaying()){
            return;
        }
        mediaPlayer.pause();
        state=State.PAUSED;
        // When isAbandon is false, this object keeps its focus registration, so onAudioFocusChange
        // still receives later focus events.
        if (isAbandon){
            abandonFocus();
        }
        for (PlayEventListener listener:listeners){
            listener.onPaused();
        }
    }

    /**
     * Pauses and also gives up audio focus; does nothing unless the player is playing.
     */
    public void pause() {
        pausePlayback(true);
    }

    /**
     * Returns at once when idle. A playing player is paused first, so listeners get onPaused and
     * focus is given up; reset then clears the data source. A preparing or paused player is reset
     * with no onPaused.
     */
    public void stop() {
        if (isIdle()) {
            return;
        }
        pause();
        mediaPlayer.reset();
        state = State.IDLE;
    }

    /**
     * 通知完成
     */

    public void notifyCompletion() {
        // A finished sound leaves the player idle and gives up the audio focus.
        state = State.IDLE;
        abandonFocus();
        for (PlayEventListener listener : listeners) {
            listener.onCompletion();
        }
    }

    /**
     * 添加播放事件监听
     */
    public void addOnPlayEventListener(PlayEventListener listener) {
        // contains uses equals, so adding the same listener twice keeps one entry, which is
        // notified once per event.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    /**
     * 移除播放事件监听
     */
    public void removeOnPlayEventListener(PlayEventListener listener) {
        // Removing a listener that is not registered leaves the list unchanged.
        listeners.remove(listener);
    }

    /**
     * 请求获得音频焦点
     *
     * @return true 代表获取成功  false 代表失败
     */
    private boolean requestFocus() {
        // Asks for lasting focus on the music stream, with this object as the change listener;
        // only a GRANTED result counts as success.
        return AudioManager.AUDIOFOCUS_REQUEST_GRANTED
                == audioManager.requestAudioFocus(this, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
    }

    /**
     * 放弃音频焦点
     */
    private void abandonFocus() {
        // Passes the same listener object that requestAudioFocus used, which is how AudioManager
        // matches this release to the earlier request.
        audioManager.abandonAudioFocus(this);
    }

    /**
     * 音频焦点改变监听
     */
    @Override
    public void onAudioFocusChange(int focusChange) {
        // Focus values not listed below fall through the switch and change nothing.
        switch (focusChange) {
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:   //失去焦点，可以降低音量播放  可降低音量
                // Halves both channel volumes and leaves state untouched.
                mediaPlayer.setVolume(0.5f, 0.5f);
                break;
            case AudioManager.AUDIOFOCUS_LOSS:   //永久失去焦点  没有保证说一定会还回来
                // Permanent and transient loss both go through pauseIfPlaying, which sets
                // resumeAfterFocus so that a later AUDIOFOCUS_GAIN can resume.
                pauseIfPlaying();
                break;
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:   //暂时性失去焦点  会还回来
                pauseIfPlaying();
                break;
            case AudioManager.AUDIOFOCUS_GAIN:   //获得焦点
                // Restores full volume after a duck.
                mediaPlayer.setVolume(1.0f, 1.0f);
                // resumeIfPaused tests the same flag, so this outer check only skips a call that
                // would do nothing.
                if (resumeAfterFocus) {
                    resumeIfPaused();
                }
                break;
        }
    }

    /**
     * 失去焦点,如果在播放就暂停
     */
    public boolean pauseIfPlaying() {
        // A preparing player is stopped and reset to IDLE rather than paused, and resumeAfterFocus
        // is still set.
        if (isPreparing()) {    //准备过程
            resumeAfterFocus = true;
            stop();
            return true;
        }
        if (isPlaying()) {
            // Focus is kept, so the system gives it back (AUDIOFOCUS_GAIN) after a transient loss.
            pausePlayback(false);
            resumeAfterFocus = true;
            return true;
        }
        // When idle or paused, this returns false and leaves resumeAfterFocus as it was.
        return false;
    }

    /**
     * 重新获得焦点，如果有必要就开始播放
     */
    public boolean resumeIfPaused() {
        // A true result means a resume was attempted, not that playback began: startPlayback still
        // needs a PREPARING or PAUSED state and granted focus.
        if (resumeAfterFocus) {
            startPlayback();
            return true;
        }
        return false;
    }

    /**
     * Gives out the underlying player; calls made on it directly do not update state, which every
     * guard method relies on.
     */
    public MediaPlayer getMediaPlayer() {
        return mediaPlayer;
    }

    /**
     * The JVM initializes this holder, and so builds the instance, only once, on its first access
     * in getInstance.
     */
    private static class SingletonHolder {
        private static MusicPlayer instance = new MusicPlayer();
    }

    /**
     * 播放状态
     */
    public static class State {
        /**
         * state is compared with these values using ==.
         */
        public static final int IDLE = 0;
        public static final int PREPARING = 1;
        public static final int PLAYING = 2;
        public static final int PAUSED = 3;
    }

}
