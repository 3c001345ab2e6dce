/*
 * Holds one song's details as a plain mutable bean: a no-argument object whose fields are filled
 * one at a time through setters and read back through getters, with toString printing every field
 * for logging.
 */
package com.talvitia.mongo.model.model;

public class SongInfoData
{

    /**
     * The count and the flag are set independently, so nothing here keeps collect consistent with
     * collectCount; callers must update both together.
     */
    private int collectCount;
    private boolean collect;
    /**
     * With no constructor, the long fields number, albumNumber and videoNumber stay 0 until set,
     * so a stored 0 cannot be told apart from a value that was never set.
     */
    private long number;
    private long albumNumber;
    /**
     * The String fields start as null, and toString prints an unset one as 'null' inside quotes
     * rather than omitting it.
     */
    private String albumTitle;
    private String title;
    private String authorName;
    private String backImgUrl;
    /**
     * Kept as an int with no unit fixed in this class; any conversion for display is left to the
     * code that reads it.
     */
    private int duration;
    private String playUrl;
    private String lyricUrl;
    private long videoNumber;
    /**
     * videoUrl and videoNumber are separate fields, so one can be set while the other is still
     * null or 0.
     */
    private String videoUrl;
    private int shareCount;

    public long getAlbumNumber() {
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

    public long getNumber() {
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

    public void setAlbumNumber(long albumNumber) {
        this.albumNumber = albumNumber;
    }

    public void setAlbumTitle(String albumTitle) {
        this.albumTitle = albumTitle;
    }

    public void setAuthorName(String authorName) {
        this.authorName = authorName;
    }

    public void setBackImgUrl(String backImgUrl) {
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

    public void setLyricUrl(String lyricUrl) {
        this.lyricUrl = lyricUrl;
    }

    public void setNumber(long number) {
        this.number = number;
    }

    public void setPlayUrl(String playUrl) {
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

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    @Override
    public String toString() {
        // The print order differs from the declaration order, with collect after duration and both
        // counts last; String fields are wrapped in single quotes and numbers and the boolean are
        // not, so a line reads like number=5, title='x', duration=0.
        return "SongInfoData{" +
                "number=" + number +
                ", albumNumber=" + albumNumber +
                ", albumTitle='" + albumTitle + '\'' +
                ", title='" + title + '\'' +
                ", authorName='" + authorName + '\'' +
                ", backImgUrl='" + backImgUrl + '\'' +
                ", duration=" + duration +
                ", collect=" + collect +
                ", playUrl='" + playUrl + '\'' +
                ", lyricUrl='" + lyricUrl + '\'' +
                ", videoNumber=" + videoNumber +
                ", videoUrl='" + videoUrl + '\'' +
                ", collectCount=" + collectCount +
                ", shareCount=" + shareCount +
                '}';
    }
}
