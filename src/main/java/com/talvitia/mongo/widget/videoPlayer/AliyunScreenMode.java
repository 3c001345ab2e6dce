package com.talvitia.mongo.widget.videoPlayer;

/**
 * Screen mode of the player view: Small inside the page (portrait), Full over the whole screen
 * (landscape).
 */
public enum AliyunScreenMode {
    Small, Full
}
