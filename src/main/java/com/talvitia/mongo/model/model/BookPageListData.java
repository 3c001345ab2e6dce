/*
 * Holds one book page in a page list: its number, text, paraphrase, image and audio URLs, and the
 * user's own audio URL. Unlike PicBookPage it has no item type, and userAudioUrl is a String
 * rather than an Object.
 */
package com.talvitia.mongo.model.model;

public class BookPageListData {

    private String audioUrl;
    private String content;
    private String imgUrl;
    private long number;
    private String paraphrase;
    private String userAudioUrl;

    public String getAudioUrl() {
        return audioUrl;
    }

    public String getContent() {
        return content;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public long getNumber() {
        return number;
    }

    public String getParaphrase() {
        return paraphrase;
    }

    public String getUserAudioUrl() {
        return userAudioUrl;
    }

    public void setAudioUrl(String  audioUrl) {
        this.audioUrl = audioUrl;
    }

    public void setContent(String  content) {
        this.content = content;
    }

    public void setImgUrl(String  imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setNumber(long number) {
        this.number = number;
    }

    public void setParaphrase(String  paraphrase) {
        this.paraphrase = paraphrase;
    }

    public void setUserAudioUrl(String  userAudioUrl) {
        this.userAudioUrl = userAudioUrl;
    }

    @Override
    public String toString() {
        // Builds a debug string that starts with number and continues with content, paraphrase,
        // imgUrl, audioUrl and userAudioUrl, each quoted. A null String field prints as 'null'
        // inside the quotes.
        return "BookPageListData{" +
                "number=" + number +
                ", content='" + content + '\'' +
                ", paraphrase='" + paraphrase + '\'' +
                ", imgUrl='" + imgUrl + '\'' +
                ", audioUrl='" + audioUrl + '\'' +
                ", userAudioUrl='" + userAudioUrl + '\'' +
                '}';
    }
}
