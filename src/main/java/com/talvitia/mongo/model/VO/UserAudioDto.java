/*
 * Records one user audio recording, tied to a book page by bookPageNumber, with its score, star
 * count and version. audioType says whether the audio is reached through a server URL or a storage
 * path.
 */
package com.talvitia.mongo.model.VO;

public class UserAudioDto {

    public static final int AUDIO_TYPE_SERVER=0;
    public static final int AUDIO_TYPE_STORAGE=1;
    private String audioPath;
    /**
     * Starts at 0, equal to AUDIO_TYPE_SERVER, so a fresh instance counts as server audio unless
     * setAudioType switches it to AUDIO_TYPE_STORAGE. setAudioType accepts any int without
     * checking it against the two constants.
     */
    private int audioType =0;
    private String audioUrl;
    private long bookPageNumber;
    private int score;
    private int starCount;
    private int version;

    public String getAudioPath() {
        return audioPath;
    }

    public int getAudioType() {
        return audioType;
    }

    public String getAudioUrl() {
        return audioUrl;
    }

    public long getBookPageNumber() {
        return bookPageNumber;
    }

    public int getScore() {
        return score;
    }

    public int getStarCount() {
        return starCount;
    }

    public int getVersion() {
        return version;
    }

    public void setAudioPath(String  audioPath) {
        this.audioPath = audioPath;
    }

    public void setAudioType(int audioType) {
        this.audioType = audioType;
    }

    public void setAudioUrl(String  audioUrl) {
        this.audioUrl = audioUrl;
    }

    public void setBookPageNumber(long bookPageNumber) {
        this.bookPageNumber = bookPageNumber;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public void setStarCount(int starCount) {
        this.starCount = starCount;
    }

    public void setVersion(int version) {
        this.version = version;
    }
}
