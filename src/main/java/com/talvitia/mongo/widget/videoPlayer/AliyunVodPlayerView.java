package com.talvitia.mongo.widget.videoPlayer;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.aliyun.player.AliPlayer;
import com.aliyun.player.source.VidAuth;

/**
 * Stand-in for the player SDK's video view (a renderer, so it draws no video). Video player view: a black video area with a title bar on top, over an AliPlayer. It hands the
 * player the source it was given (vid and play auth), and keeps the screen mode and the play state
 * through the lifecycle calls of its activity: playing from setAuthInfo, paused by onPause or
 * onStop and resumed by onResume, released by onDestroy.
 */
public class AliyunVodPlayerView extends FrameLayout {

    private final TextView titleBar;
    private final AliPlayer player = new AliPlayer();
    private AliyunScreenMode screenMode = AliyunScreenMode.Small;
    // Set when a lifecycle pause stopped the playback, so onResume knows to play again.
    private boolean pausedByLifecycle;

    public AliyunVodPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        titleBar = new TextView(context);
        titleBar.setTextColor(Color.WHITE);
        titleBar.setSingleLine(true);
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        titleBar.setPadding(padding, padding, padding, padding);
        addView(titleBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
    }

    public void setEnableHardwareDecoder(boolean enable) {
        player.enableHardwareDecoder(enable);
    }

    public void setTitlebarText(String title) {
        titleBar.setText(title);
    }

    /**
     * Sets the source and starts playing it.
     */
    public void setAuthInfo(VidAuth vidAuth) {
        player.setDataSource(vidAuth);
        player.prepare();
        player.start();
        pausedByLifecycle = false;
    }

    /**
     * Full turns the activity to landscape (reverse landscape if isReverse), Small back to portrait.
     */
    public void changeScreenMode(AliyunScreenMode mode, boolean isReverse) {
        screenMode = mode;
        if (getContext() instanceof Activity) {
            Activity activity = (Activity) getContext();
            if (mode == AliyunScreenMode.Full) {
                activity.setRequestedOrientation(isReverse
                        ? ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE
                        : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            } else {
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
        }
    }

    public AliyunScreenMode getScreenMode() {
        return screenMode;
    }

    public void onResume() {
        if (pausedByLifecycle && player.getState() == AliPlayer.PAUSED) {
            player.start();
        }
        pausedByLifecycle = false;
    }

    public void onPause() {
        if (player.getState() == AliPlayer.STARTED) {
            player.pause();
            pausedByLifecycle = true;
        }
    }

    public void onStop() {
        onPause();
    }

    public void onDestroy() {
        pausedByLifecycle = false;
        player.release();
    }
}
