/*
 * Request body reporting an uploaded recording, together with the picture book and page it was
 * read on and its evaluation score.
 */
package com.talvitia.mongo.request;

/**
 * 上传录音文件。
 */
public class UploadAudioReq extends BaseRequest {
    private long audioNumber;//录音文件id
    private long bookNumber;//绘本 id
    private long bookPageNumber;//绘本 页面id
    private int score;//评测分数
    /**
     * Like the other fields, this defaults to 0 when its setter is not called, since there is no
     * constructor.
     */
    private int version;

    public long getAudioNumber() {
        return audioNumber;
    }

    public long getBookNumber() {
        return bookNumber;
    }

    public long getBookPageNumber() {
        return bookPageNumber;
    }

    public int getScore() {
        return score;
    }

    public int getVersion() {
        return version;
    }

    public void setAudioNumber(long audioNumber) {
        this.audioNumber = audioNumber;
    }

    public void setBookNumber(long bookNumber) {
        this.bookNumber = bookNumber;
    }

    public void setBookPageNumber(long bookPageNumber) {
        this.bookPageNumber = bookPageNumber;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public void setVersion(int version) {
        this.version = version;
    }
}
