/*
 * Describes one song as a list entry. Every descriptive field is a String, including duration,
 * number and status, so no parsing or validation happens here. The only other state is the playing
 * flag, which a caller sets to mark the entry that is currently playing.
 */
package com.talvitia.mongo.model.VO;

public class Song {

    private String albumNumber;
    private String authorName;
    private String duration;
    private String number;
    private String status;
    private String subTitle;
    private String thumbUrl;
    private String tips;
    private String title;

    /**
     * A boxed Boolean set to false, so getPlaying returns false until it is set. setPlaying(null)
     * stores null, and unboxing that result into a boolean then throws NullPointerException.
     */
    private Boolean isPlaying = false;

    public String getAlbumNumber() {
        return albumNumber;
    }

    public String getAuthorName() {
        return authorName;
    }

    public String getDuration() {
        return duration;
    }

    public String getNumber() {
        return number;
    }

    /**
     * The accessors are named getPlaying and setPlaying, not after the field isPlaying.
     */
    public Boolean getPlaying() {
        return isPlaying;
    }

    public String getStatus() {
        return status;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public String getTips() {
        return tips;
    }

    public String getTitle() {
        return title;
    }

    public void setAlbumNumber(String albumNumber) {
        this.albumNumber = albumNumber;
    }

    public void setAuthorName(String authorName) {
        this.authorName = authorName;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setPlaying(Boolean playing) {
        isPlaying = playing;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setThumbUrl(String thumbUrl) {
        this.thumbUrl = thumbUrl;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public void setTitle(String title) {
        this.title = title;
    }


}
