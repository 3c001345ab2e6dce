/*
 * Bridges Android audio focus events to the MusicPlayer singleton. requestFocus asks for lasting
 * focus on the music stream, and the callback pauses, ducks or resumes the shared player as focus
 * moves. resumeOnFocus carries over between callbacks, so a gain that follows a transient loss
 * restarts playback.
 */
package com.talvitia.mongo.component.player;

import android.content.Context;
import android.media.AudioManager;

/**
 * 处理多个音乐播放之间音频焦点关系的类
 *
 */
public class AudioFocusHelper implements AudioManager.OnAudioFocusChangeListener {

    private AudioManager audioManager;

    //标记暂时失去焦点后，重新获得焦点时需要恢复播放
    private boolean resumeOnFocus;

    public AudioFocusHelper(Context context) {
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

    /**
     * 放弃焦点
     */
    public void abandonFocus() {
        audioManager.abandonAudioFocus(this);
    }

    public boolean requestFocus() {
        int audioFocus = audioManager.requestAudioFocus(this, AudioManager.STREAM_MUSIC,
                AudioManager.AUDIOFOCUS_GAIN);
        // Only AUDIOFOCUS_REQUEST_GRANTED counts as success; any other result makes the caller
        // skip starting playback.
        return audioFocus == AudioManager.AUDIOFOCUS_REQUEST_GRANTED;
    }

    @Override
    public void onAudioFocusChange(int focusChange) {
        switch (focusChange) {
            case AudioManager.AUDIOFOCUS_GAIN://获得音频焦点
                // Only a gain after a transient loss resumes playback. A gain after ducking just
                // restores full volume.
                if (resumeOnFocus) {
                    MusicPlayer.getInstance().resume();
                }
                MusicPlayer.getInstance().getMediaPlayer().setVolume(1.0f, 1.0f);
                resumeOnFocus = false;
                break;
            case AudioManager.AUDIOFOCUS_LOSS:
                MusicPlayer.getInstance().pauseAndAbandonFocus();
                break;
            //用于表示暂时失去焦点，并希望能尽快获得
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                // Passes false so focus is kept, which lets the system hand it back with a later
                // AUDIOFOCUS_GAIN.
                MusicPlayer.getInstance().pauseInternal(false);
                resumeOnFocus = true;

                break;
            //用于表示当前资源可以继续共享焦点，但是有一个音频请求发生，但尽量降低音频的音量
            //就是播放音量降低
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK://尝试降低播放音量
                // Halves the volume; the next AUDIOFOCUS_GAIN sets it back to 1.0.
                MusicPlayer.getInstance().getMediaPlayer().setVolume(0.5f, 0.5f);
                break;
        }
    }
}
