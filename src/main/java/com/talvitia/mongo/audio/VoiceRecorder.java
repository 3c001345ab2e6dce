/*
 * Records microphone audio to an AAC file through one shared MediaRecorder, tied to audio focus.
 * init has to run first to supply the AudioManager, and setOutputDir chooses the folder. start
 * then requests focus and configures, prepares and starts the recorder. stop, whether called
 * directly or triggered by a focus loss, gives up focus, stops and releases the recorder, and
 * hands outputPath to the RecordListener.
 */
package com.talvitia.mongo.audio;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaRecorder;
import android.text.TextUtils;

import com.blankj.utilcode.util.FileUtils;
import com.talvitia.mongo.util.LogUtils;
import com.talvitia.mongo.util.Urls;

import java.io.File;
import java.io.IOException;

//录音工具类(单例)

public class VoiceRecorder implements AudioManager.OnAudioFocusChangeListener {
    //回调监听
    private RecordListener listener;
    //输出地址
    private String outputDir;
    /**
     * The recording limit in milliseconds, passed to setMaxDuration: 40 * 1000 = 40000 ms, or 40
     * seconds.
     */
    private int maxDuration = 40 * 1000;

    //音频核心类
    private MediaRecorder recorder;
    /**
     * Path of the latest recording; stop passes it to the listener, and deletes that file if the
     * recorder's stop throws.
     */
    private String outputPath;

    private AudioManager audioManager;

    /**
     * Private, so the only instance comes from SingletonHolder; it starts with a new MediaRecorder
     * but has no AudioManager until init runs.
     */
    private VoiceRecorder() {
        createRecorder();
    }

    private void createRecorder() {
        recorder = new MediaRecorder();
    }

    public static VoiceRecorder getInstance() {
        return SingletonHolder.instance;
    }

    private static class SingletonHolder {
        private static VoiceRecorder instance = new VoiceRecorder();
    }

    //获取录音焦点
    private boolean requestAudioFocus() {
        return AudioManager.AUDIOFOCUS_REQUEST_GRANTED ==
                audioManager.requestAudioFocus(this, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
    }

    //放弃焦点
    private void abandonAudioFocus() {
        audioManager.abandonAudioFocus(this);
    }

    //初始化一下AudioManager
    public void init(Context context) {
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

    /**
     * 开始录音
     *
     * @param fileName 输出文件名
     */
    public void start(String fileName) {
        // When focus is refused, nothing is recorded, only a debug line is logged, and the
        // listener is not called.
        if (requestAudioFocus()) {
            LogUtils.logDebug("获得焦点成功");
            startRecording(fileName);
        } else {
            LogUtils.logDebug("获得焦点失败");
        }
    }

    @Override
    public void onAudioFocusChange(int focusChange) {
        // Transient and permanent loss both end the recording through stop; other focus changes
        // are ignored.
        switch (focusChange) {
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                stop();
                break;
            case AudioManager.AUDIOFOCUS_LOSS:  //失去焦点就直接结束
                stop();
                break;
        }
    }

    //开始录音
    private void startRecording(String fileName) {
        // stop and a failed prepare both release the recorder and set it to null, so the next
        // recording after either one builds a fresh MediaRecorder.
        if (recorder == null) {
            recorder = new MediaRecorder();
        }
        try {
            // For example, outputDir "dir" and fileName "a.aac" give "dir/a.aac".
            outputPath = outputDir + File.separator + fileName;
            // MediaRecorder requires this order: audio source, then output format, then output
            // file and encoder settings, then prepare and start; setting the encoder before the
            // format throws.
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS);
            recorder.setOutputFile(outputPath);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            // Records at a 44100 Hz sample rate, one channel, and an encoding bit rate of 31900
            // bits per second.
            recorder.setAudioSamplingRate(44100);
            recorder.setAudioEncodingBitRate(31900);
            recorder.setAudioChannels(1);
            recorder.setMaxDuration(maxDuration);
            recorder.prepare();
            recorder.start();
        } catch (IOException e) {
            e.printStackTrace();
            // A recorder whose prepare failed can't record: it is released and focus given up.
            recorder.release();
            recorder = null;
            abandonAudioFocus();
        }
    }

    /**
     * 停止录制
     */
    public void stop() {
        abandonAudioFocus();
        if (recorder != null) {
            // recorder.stop throws a RuntimeException when no valid audio was captured; either way
            // the recorder is released and set to null.
            try {
                recorder.stop();
            } catch (RuntimeException e) {
                // Nothing was recorded yet, so the file is of no use.
                e.printStackTrace();
                new File(outputPath).delete();
            }
            recorder.release();
            recorder = null;
        }
        // The listener is called with outputPath after every stop, including one whose file was
        // just deleted above.
        if (listener != null) {
            listener.onRecordFinished(outputPath);
        }
    }

    public void setListener(RecordListener listener) {
        this.listener = listener;
    }

    public void setOutputDir(String outputDir) {
        // A null or empty directory falls back to Urls.recordDir.
        if (TextUtils.isEmpty(outputDir)) {
            this.outputDir = Urls.recordDir;
        } else {
            this.outputDir = outputDir;
        }
        // The blankj FileUtils call creates the directory, with any missing parents, unless it
        // already exists.
        FileUtils.createOrExistsDir(this.outputDir);
    }
}
