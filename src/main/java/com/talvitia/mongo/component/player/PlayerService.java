/*
 * Bound Android service that exposes the MusicPlayer singleton. onCreate fetches the singleton and
 * calls init with the service as context. Clients obtain the service through LocalBinder, and each
 * PlayerControl method forwards to the player. onDestroy releases the player, which drops the
 * singleton so a later onCreate builds a new one.
 */
package com.talvitia.mongo.component.player;

import android.app.Service;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Binder;
import android.os.IBinder;
import android.support.annotation.Nullable;

import com.talvitia.mongo.util.LogUtils;
import com.talvitia.mongo.model.VO.SongInfo;

public class PlayerService extends Service implements PlayerControl, PlayerControl.PlayerListener {
    private String tag = PlayerService.class.getSimpleName();
    private MusicPlayer player;
    private final Binder binder = new LocalBinder();

    public class LocalBinder extends Binder {
        /**
         * Returns the service object itself, so clients call its methods directly through the
         * binder.
         */
        public PlayerService getService() {
            return PlayerService.this;
        }
    }

    @Override
    public boolean playAt(PlayQueue queue, int position) {
        return player.playAt(queue, position);
    }

    @Override
    public int getPosition() {
        return player.getPosition();
    }

    @Override
    public SongInfo getCurrentSong() {
        return player.getCurrentSong();
    }


    public void releasePlayer() {
        player.release();
        super.onDestroy();
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        player = MusicPlayer.getInstance();
        // Must run before any playback call, because init creates the audio focus helper that
        // resume and pause use.
        player.init(this);
    }


    @Override
    public void onDestroy() {
        LogUtils.logLabeled(tag, "onDestroy");
        // Releases the MediaPlayer, abandons focus and clears the singleton.
        releasePlayer();
        super.onDestroy();
    }

    @Override
    public boolean pause() {
        return player.pause();
    }

    @Override
    public boolean play() {
        return player.play();
    }

    @Override
    public boolean stopService(Intent name) {
        //停止前台服务
        stopForeground(true);
        removeListener(this);
        return super.stopService(name);
    }

    @Override
    public boolean isPlaying() {
        return player.isPlaying();
    }

    @Override
    public void addListener(PlayerListener listener) {
        player.addListener(listener);
    }

    @Override
    public boolean seekTo(int position) {
        return player.seekTo(position);
    }

    @Override
    public void setPlayMode(PlayMode mode) {
        player.setPlayMode(mode);
    }

    @Override
    public void removeListener(PlayerListener listener) {
        player.removeListener(listener);
    }

    @Override
    public void onPlayStateChanged(boolean playing) {

    }

    @Override
    public void onSongChanged(@Nullable SongInfo currentSong) {
    }

    @Override
    public void onPrepared(MediaPlayer mp) {

    }


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // START_STICKY asks the system to recreate the service if its process is killed while it
        // is started.
        return START_STICKY;
    }
}
