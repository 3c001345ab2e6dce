// Stand-in for the Aliyun player SDK (com.aliyun.player), which is not served here. A player is a
// renderer, so this one decodes nothing: it holds the source and the play state, and tells a
// listener when the state changes.
package com.aliyun.player;

import com.aliyun.player.source.VidAuth;

public class AliPlayer {
    public static final int IDLE = 0;
    public static final int INITIALIZED = 1;
    public static final int PREPARED = 2;
    public static final int STARTED = 3;
    public static final int PAUSED = 4;
    public static final int STOPPED = 5;
    public static final int RELEASED = 6;

    public interface OnStateChangedListener {
        void onStateChanged(int newState);
    }

    private VidAuth dataSource;
    private int state = IDLE;
    private boolean hardwareDecoderEnabled;
    private OnStateChangedListener onStateChangedListener;

    public void setOnStateChangedListener(OnStateChangedListener listener) {
        onStateChangedListener = listener;
    }

    public void enableHardwareDecoder(boolean enable) {
        hardwareDecoderEnabled = enable;
    }

    public boolean isHardwareDecoderEnabled() {
        return hardwareDecoderEnabled;
    }

    /** Takes a new source; the player goes back to INITIALIZED. */
    public void setDataSource(VidAuth vidAuth) {
        if (state == RELEASED) {
            throw new IllegalStateException("player released");
        }
        dataSource = vidAuth;
        setState(INITIALIZED);
    }

    public VidAuth getDataSource() {
        return dataSource;
    }

    /** INITIALIZED or STOPPED to PREPARED. */
    public void prepare() {
        if (state == INITIALIZED || state == STOPPED) {
            setState(PREPARED);
        } else {
            throw new IllegalStateException("prepare() in state " + state);
        }
    }

    /** PREPARED or PAUSED to STARTED. */
    public void start() {
        if (state == PREPARED || state == PAUSED) {
            setState(STARTED);
        } else if (state != STARTED) {
            throw new IllegalStateException("start() in state " + state);
        }
    }

    /** STARTED to PAUSED; otherwise nothing. */
    public void pause() {
        if (state == STARTED) {
            setState(PAUSED);
        }
    }

    /** PREPARED, STARTED or PAUSED to STOPPED; otherwise nothing. */
    public void stop() {
        if (state == PREPARED || state == STARTED || state == PAUSED) {
            setState(STOPPED);
        }
    }

    /** Drops the source; the player can't be used again. */
    public void release() {
        dataSource = null;
        setState(RELEASED);
    }

    public int getState() {
        return state;
    }

    private void setState(int newState) {
        if (state != newState) {
            state = newState;
            if (onStateChangedListener != null) {
                onStateChangedListener.onStateChanged(newState);
            }
        }
    }
}
