/*
 * Callback that VoiceRecorder.stop invokes with the output file path once recording ends.
 */
package com.talvitia.mongo.audio;

/**
 * 录音回调
 */

public interface RecordListener {
    void onRecordFinished(String filePath);
}
