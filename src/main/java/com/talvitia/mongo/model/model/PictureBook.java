/*
 * Describes one picture book as a list entry: number, title, thumbnail URL and number, word count
 * and version, stored as plain fields with accessors. PictureBookListData groups these under a
 * title.
 */
package com.talvitia.mongo.model.model;

public class PictureBook {

    private long number;
    private String title;
    private String thumbUrl;
    /**
     * thumbNumber and number are longs that default to 0 when unset, while thumbUrl defaults to
     * null.
     */
    private long thumbNumber;
    private int wordCount;
    private int version;

    public long getNumber() {
        return number;
    }

    public long getThumbNumber() {
        return thumbNumber;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public String getTitle() {
        return title;
    }

    public int getVersion() {
        return version;
    }

    public int getWordCount() {
        return wordCount;
    }

    public void setNumber(long number) {
        this.number = number;
    }

    public void setThumbNumber(long thumbNumber) {
        this.thumbNumber = thumbNumber;
    }

    public void setThumbUrl(String  thumbUrl) {
        this.thumbUrl = thumbUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public void setWordCount(int wordCount) {
        this.wordCount = wordCount;
    }

    @Override
    public String toString() {
        // Prints every field in declaration order, quoting only the two Strings.
        // PictureBookListData's toString relies on this when it prints its bookList.
        return "PictureBook{" +
                "number=" + number +
                ", title='" + title + '\'' +
                ", thumbUrl='" + thumbUrl + '\'' +
                ", thumbNumber=" + thumbNumber +
                ", wordCount=" + wordCount +
                ", version=" + version +
                '}';
    }
}
