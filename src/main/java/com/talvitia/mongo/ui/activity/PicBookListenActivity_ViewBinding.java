/*
 * Looks up the listen screen's four views by id in the given root view and assigns them, each cast
 * to its expected type, to the activity's package-visible fields. unbind clears those fields and
 * the stored target, so it can run only once; a second call throws IllegalStateException.
 */
package com.talvitia.mongo.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyclass.studant.R;

public class PicBookListenActivity_ViewBinding implements Unbinder {
    private PicBookListenActivity target;

    @UiThread
    public PicBookListenActivity_ViewBinding(PicBookListenActivity target, View source) {
        this.target = target;

        // Each view is required: a missing id or a view of another type stops binding with an
        // exception that names the field, so a layout change shows up at once.
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_listen_pic_back, "field 'ivBack'", ImageView.class);
        target.ivFlipToggle = Utils.findRequiredViewAsType(source, R.id.activity_listen_pic_book_flip_toggle, "field 'ivFlipToggle'", ImageView.class);
        target.tvIndicator = Utils.findRequiredViewAsType(source, R.id.activity_listen_pic_book_tv_indicator, "field 'tvIndicator'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.activity_listen_pic_book_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PicBookListenActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.ivFlipToggle = null;
        target.tvIndicator = null;
        target.mRecyclerView = null;
    }
}
