/*
 * Holds the full detail of a single song: album number and title, author, background image, audio,
 * lyric and video addresses, counters for collects and shares, and whether it is collected. Fields
 * are only stored and returned, and none is derived from another. Keeping collect and collectCount
 * consistent is therefore up to the caller.
 */
package com.talvitia.mongo.model.VO;

public class SongInfo {

    private String albumNumber;
    private String albumTitle;
    private String authorName;
    private String backImgUrl;
    /**
     * Defaults to false, so an instance built without calling setCollect reads as not collected.
     * Its getter uses the boolean isCollect form.
     */
    private boolean collect=false;
    private int collectCount;
    /**
     * Held as an int here, whereas Song keeps duration as a String, so moving a value between the
     * two types needs explicit parsing or formatting.
     */
    private int duration;
    private String lyricUrl;
    private String number;
    private String playUrl;
    private int shareCount;
    private String title;
    /**
     * Unlike number and albumNumber, which are Strings, the video reference is a long and stays 0
     * when unset.
     */
    private long videoNumber;
    private String videoUrl;

    public String getAlbumNumber() {
        return albumNumber;
    }

    public String getAlbumTitle() {
        return albumTitle;
    }

    public String getAuthorName() {
        return authorName;
    }

    public String getBackImgUrl() {
        return backImgUrl;
    }

    public int getCollectCount() {
        return collectCount;
    }

    public int getDuration() {
        return duration;
    }

    public String getLyricUrl() {
        return lyricUrl;
    }

    public String getNumber() {
        return number;
    }

    public String getPlayUrl() {
        return playUrl;
    }

    public int getShareCount() {
        return shareCount;
    }

    public String getTitle() {
        return title;
    }

    public long getVideoNumber() {
        return videoNumber;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public boolean isCollect() {
        return collect;
    }

    public void setAlbumNumber(String albumNumber) {
        this.albumNumber = albumNumber;
    }

    public void setAlbumTitle(String albumTitle) {
        this.albumTitle = albumTitle;
    }

    public void setAuthorName(String  authorName) {
        this.authorName = authorName;
    }

    public void setBackImgUrl(String  backImgUrl) {
        this.backImgUrl = backImgUrl;
    }

    public void setCollect(boolean collect) {
        this.collect = collect;
    }

    public void setCollectCount(int collectCount) {
        this.collectCount = collectCount;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setLyricUrl(String  lyricUrl) {
        this.lyricUrl = lyricUrl;
    }

    public void setNumber(String  number) {
        this.number = number;
    }

    public void setPlayUrl(String  playUrl) {
        this.playUrl = playUrl;
    }

    public void setShareCount(int shareCount) {
        this.shareCount = shareCount;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVideoNumber(long videoNumber) {
        this.videoNumber = videoNumber;
    }

    public void setVideoUrl(String  videoUrl) {
        this.videoUrl = videoUrl;
    }
}
