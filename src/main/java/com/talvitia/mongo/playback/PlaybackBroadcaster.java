/*
 * Sends playback commands to the app as broadcasts carrying only an action string. The public
 * action names are mutable statics.
 */
package com.talvitia.mongo.playback;

import android.content.Context;
import android.content.Intent;

public class PlaybackBroadcaster {
    public static String TEST = "test";
    public static String PLAY_SONG_PLAY = "play_song_play";
    public static String PLAY_SONG_PLAY_LEFT = "play_song_play_left";
    public static String PLAY_SONG_PLAY_RIGHT = "play_song_play_right";

    /**
     * The intent has no extras or target component, so receivers identify the command by its
     * action alone.
     */
    public static void sendPlaybackAction(Context context, String action) {
        context.sendBroadcast(new Intent(action));
    }

}
