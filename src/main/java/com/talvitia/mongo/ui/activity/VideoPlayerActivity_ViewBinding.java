/*
 * Binds the single AliyunVodPlayerView field of VideoPlayerActivity from the video_view id in the
 * given root view, and unbind clears that field again.
 */
package com.talvitia.mongo.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyclass.studant.R;
import com.talvitia.mongo.widget.videoPlayer.AliyunVodPlayerView;

public class VideoPlayerActivity_ViewBinding implements Unbinder {
    private VideoPlayerActivity target;

    @UiThread
    public VideoPlayerActivity_ViewBinding(VideoPlayerActivity target, View view) {
        this.target = target;

        // Throws when the id is missing or the view is not an AliyunVodPlayerView.
        target.mAliyunVodPlayerView = Utils.findRequiredViewAsType(view, R.id.video_view, "field 'mAliyunVodPlayerView'", AliyunVodPlayerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VideoPlayerActivity target = this.target;
        // A second unbind throws because target has already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mAliyunVodPlayerView = null;
    }
}
