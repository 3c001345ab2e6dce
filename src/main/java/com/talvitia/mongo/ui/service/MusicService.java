/*
 * Plays one downloaded song at a time through a MediaPlayer and exposes that player to bound
 * clients. prepareSong looks the song number up among stored SongPageJsonBean records, builds a
 * file path from the match and prepares a fresh player. LocalBinder then reads position and
 * duration, toggles pause and seeks on that same player, so prepareSong must have found a match at
 * least once before any of those calls. onCreate registers a receiver for three playback actions,
 * and onDestroy unregisters it and releases the player. dispatchSongInfo passes the play and lyric
 * URLs of a SongInfo to a presenter that callers supply through setPresenter.
 */
package com.talvitia.mongo.ui.service;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.MediaPlayer;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.support.annotation.Nullable;
import android.util.Log;

import com.orm.SugarRecord;

import com.talvitia.mongo.presenter.DataModelPresenter;
import com.talvitia.mongo.model.model.SongInfo;
import com.talvitia.mongo.utils.db.SongPageJsonBean;

import java.io.IOException;
import java.util.List;

import static com.talvitia.mongo.playback.PlaybackBroadcaster.PLAY_SONG_PLAY;
import static com.talvitia.mongo.playback.PlaybackBroadcaster.PLAY_SONG_PLAY_LEFT;
import static com.talvitia.mongo.playback.PlaybackBroadcaster.PLAY_SONG_PLAY_RIGHT;

/**
 * 音乐服务，负责播放歌曲
 */
@Deprecated
public class MusicService extends Service {

    /**
     * Null until prepareSong finds a matching record, and every LocalBinder method dereferences it
     * without a check.
     */
    private MediaPlayer mediaPlayer;
    private String logTag = "MusicService";
    /**
     * Holds the song number of the last match, or null when the last lookup found nothing;
     * prepareSong uses it as the file name.
     */
    private String songFileName;
    private MusicServiceBroadcastReceiver receiver;

    /**
     * Every onBind call returns this one instance, so all bound clients share one binder and one
     * player.
     */
    public final IBinder binder = new LocalBinder();

    DataModelPresenter presenter;

    /**
     * Clients in the same process get this from onBind; getService hands them the service itself
     * so they can call prepareSong or setPresenter.
     */
    public class LocalBinder extends Binder {
        public int getCurrentPosition(){
            return mediaPlayer.getCurrentPosition();
        }

        public int getDuration(){
            return mediaPlayer.getDuration();
        }

        public MusicService getService() {
            Log.e(logTag,"service LocalBinder");
            return MusicService.this;
        }

        public boolean isPlaying(){
            return mediaPlayer.isPlaying();
        }

        /**
         * A paused player resumes from its paused position when start is called again.
         */
        public void togglePlayback(){
            if (mediaPlayer.isPlaying()){
                mediaPlayer.pause();
            }else {
                mediaPlayer.start();
            }

            Log.e("服务","播放音乐");
        }

        /**
         * The time is in milliseconds, as MediaPlayer.seekTo expects.
         */
        public void seekTo(int time){
            mediaPlayer.seekTo(time);
        }
    }

    public MusicService() {
        new Handler() {
            @Override
            public void handleMessage(Message msg) {
                int currentPosition = msg.what;
            }
        };
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        Log.e(logTag, "service onBind");
        return binder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Log.e(logTag, "service onCreate");
        registerReceivers();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the registration made in onCreate, and the player is released only if prepareSong
        // ever created one.
        unregisterReceiver(receiver);
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.e(logTag, "service onStartCommand");
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * Until this is called, dispatchSongInfo does nothing.
     */
    public void setPresenter(DataModelPresenter presenter) {
        this.presenter = presenter;
        Log.e(logTag, "service setPresenter");
    }

    /**
     * A record matches when its song number contains songNum, and the last match in the list wins.
     * For example, "12" matches both "12" and "112". If nothing matches, no player is created. The
     * matched number names the downloaded file that is played.
     */
    public void prepareSong(String songNum) {
        // Reads the whole song table on each call, so the cost grows with the number of stored
        // records.
        List<SongPageJsonBean> songPageJsonBean = SugarRecord.listAll(SongPageJsonBean.class);
        String uri = null;
        for (int i = 0; i < songPageJsonBean.size(); i++) {
            if (songPageJsonBean.get(i).getSongNumber().indexOf(songNum) != -1) {
                uri = songPageJsonBean.get(i).getSongNumber();
            }
        }
        songFileName = uri;
        Log.e(logTag, "songPageJsonBean = " + songPageJsonBean);
        Log.e(logTag, "uri = " + uri);
        // For example, songNum "12" matching the record "112" gives /sdcard/temp/cjg/song/112.mp3.
        // The path is built even when uri is null but is used only inside the check below.
        String song = "/sdcard/temp/cjg/song/" + songFileName + ".mp3";

        // With no match the existing player, if any, is left untouched and keeps whatever it was
        // playing.
        if (uri != null) {
            // Each call makes a new MediaPlayer; any earlier one is released first.
            if (mediaPlayer != null) {
                mediaPlayer.release();
            }
            mediaPlayer = new MediaPlayer();
            try {
                mediaPlayer.setDataSource(song);

                // prepare() runs synchronously, so the caller waits until the file is ready. On
                // IOException the stack trace is printed and the new, unprepared player stays in
                // mediaPlayer.
                mediaPlayer.prepare();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 把歌曲的播放地址、歌词地址和编号交给 presenter
     */
    public void dispatchSongInfo(SongInfo songInfo) {
        // Without a presenter the SongInfo is ignored.
        if (presenter != null) {
            String songUrl = songInfo.getData().getPlayUrl();
            String lrcUrl = songInfo.getData().getLyricUrl();
            // The number is passed as text, next to the two URLs.
            String songNumber = String.valueOf(songInfo.getData().getNumber());
            presenter.loadLrcAndSong(songUrl, lrcUrl, songNumber);
        }
    }

    /**
     * Called from onCreate. The single receiver is kept in a field so onDestroy can unregister it.
     */
    private void registerReceivers() {
        receiver = new MusicServiceBroadcastReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(PLAY_SONG_PLAY);
        intentFilter.addAction(PLAY_SONG_PLAY_LEFT);
        intentFilter.addAction(PLAY_SONG_PLAY_RIGHT);
        registerReceiver(receiver, intentFilter);
    }

    //音乐服务的内部类广播接收器
    public class MusicServiceBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (PLAY_SONG_PLAY.equals(intent.getAction())) {

            } else if (PLAY_SONG_PLAY_LEFT.equals(intent.getAction())) {

            } else if (PLAY_SONG_PLAY_RIGHT.equals(intent.getAction())) {

            }
        }
    }
}
