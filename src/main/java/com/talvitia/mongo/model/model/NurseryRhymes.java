/*
 * Describes one nursery rhyme track: its number, the album it belongs to by albumNumber, title,
 * duration, author, status and tips. Every field is plain with accessors, and toString prints all
 * seven for debugging.
 */
package com.talvitia.mongo.model.model;

public class NurseryRhymes {

    /**
     * Both number and albumNumber are longs here, whereas Song holds the same kind of values as
     * Strings, so mapping between the two types needs conversion.
     */
    private long number;
    private long albumNumber;
    private String title;
    private int duration;
    private String authorName;
    /**
     * An int status, unlike Song's String status. No set of allowed values is checked here.
     */
    private int status;
    private String tips;

    public long getAlbumNumber() {
        return albumNumber;
    }

    public String getAuthorName() {
        return authorName;
    }

    public int getDuration() {
        return duration;
    }

    public long getNumber() {
        return number;
    }

    public int getStatus() {
        return status;
    }

    public String getTips() {
        return tips;
    }

    public String getTitle() {
        return title;
    }

    public void setAlbumNumber(long albumNumber) {
        this.albumNumber = albumNumber;
    }

    public void setAuthorName(String  authorName) {
        this.authorName = authorName;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setNumber(long number) {
        this.number = number;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTips(String  tips) {
        this.tips = tips;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String toString() {
        return "NurseryRhymes{" +
                "number=" + number +
                ", albumNumber=" + albumNumber +
                ", title='" + title + '\'' +
                ", duration=" + duration +
                ", authorName='" + authorName + '\'' +
                ", status=" + status +
                ", tips='" + tips + '\'' +
                '}';
    }
}
