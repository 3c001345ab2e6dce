/*
 * View binding for ListenPictureFragment, built by ButterKnife.bind in BaseFragment. The
 * constructor looks up the page image, the root layout, the play icon and the paraphrase text by
 * id and stores them in the target's fields, and unbind sets all four back to null.
 */
package com.talvitia.mongo.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyclass.studant.R;

public class ListenPictureFragment_ViewBinding implements Unbinder {
    private ListenPictureFragment target;

    @UiThread
    public ListenPictureFragment_ViewBinding(ListenPictureFragment target, View source) {
        this.target = target;

        // Each lookup throws if its view is missing or has another type, so the inflated layout
        // must contain all four ids.
        target.iv_fragment_listen_picture = Utils.findRequiredViewAsType(source, R.id.iv_fragment_listen_picture, "field 'iv_fragment_listen_picture'", ImageView.class);
        target.rl_listen_picture_fragment = Utils.findRequiredViewAsType(source, R.id.rl_listen_picture_fragment, "field 'rl_listen_picture_fragment'", RelativeLayout.class);
        target.iv_listen_picture_fragment_play_audio = Utils.findRequiredViewAsType(source, R.id.iv_listen_picture_fragment_play_audio, "field 'iv_listen_picture_fragment_play_audio'", ImageView.class);
        target.tv_fragment_listen_picture_paraphrase = Utils.findRequiredViewAsType(source, R.id.tv_fragment_listen_picture_paraphrase, "field 'tv_fragment_listen_picture_paraphrase'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ListenPictureFragment target = this.target;
        // target is cleared before the fields, so a second unbind throws instead of repeating the
        // work.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_fragment_listen_picture = null;
        target.rl_listen_picture_fragment = null;
        target.iv_listen_picture_fragment_play_audio = null;
        target.tv_fragment_listen_picture_paraphrase = null;
    }
}
