/*
 * Holds a single URL string, set once in the constructor and read by MusicPlayer.play.
 */
package com.talvitia.mongo.audio;

/**
 * 音乐源
 */

public class MusicSource {
    private String url;
    public MusicSource(String url){
        this.url=url;
    }

    public String getUrl() {
        return url;
    }
}
