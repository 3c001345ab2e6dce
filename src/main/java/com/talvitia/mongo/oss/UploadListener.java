package com.talvitia.mongo.oss;

/**
 * Callbacks OSSUtils calls while an upload runs; progress is a fraction from 0 to 1.
 */
public interface UploadListener {
    void onSuccess(long fileNumber);

    void onProgress(double progress);

    void onFailure(String message);
}
