/*
 * Callbacks that MusicPlayer sends to every registered listener as playback changes state.
 */
package com.talvitia.mongo.audio;

/**
 * 播放事件监听
 */
public interface PlayEventListener {

    void onPlayStarted(Object url);

    void onCompletion();

    void onPaused();

    void onStarted();

    void onBufferingUpdate(int progress);

}
