/*
 * Carries a playback authorization for one video: an auth string, the video id it applies to and
 * an int expiration, held in plain fields with matching accessors.
 */
package com.talvitia.mongo.model.VO;

public class PlayAuthDto {

    private String auth;
    private int expiration;
    private String videoId;

    public String  getAuth() {
        return auth;
    }

    public int getExpiration() {
        return expiration;
    }

    public String getVideoId() {
        return videoId;
    }

    public void setAuth(String auth) {
        this.auth = auth;
    }

    public void setExpiration(int expiration) {
        this.expiration = expiration;
    }

    public void setVideoId(String  videoId) {
        this.videoId = videoId;
    }
}
