/*
 * Binds the result screen's cover image and go-to-speak row from the root view by id, cast to
 * RoundedImageView and RelativeLayout. unbind must run at most once: it clears both fields and the
 * stored target, and a second call throws IllegalStateException.
 */
package com.talvitia.mongo.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyclass.studant.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class PicBookListenResultActivity_ViewBinding implements Unbinder {
    private PicBookListenResultActivity target;

    @UiThread
    public PicBookListenResultActivity_ViewBinding(PicBookListenResultActivity target, View source) {
        this.target = target;

        // Both views are required; a missing id or a different view type stops binding with an
        // exception that names the field.
        target.rlGotoSpeakPicBook = Utils.findRequiredViewAsType(source, R.id.activity_listen_pic_rl_goto_speak_pic_book, "field 'rlGotoSpeakPicBook'", RelativeLayout.class);
        target.ivCover = Utils.findRequiredViewAsType(source, R.id.activity_listen_pic_iv_pic_book_cover, "field 'ivCover'", RoundedImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PicBookListenResultActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlGotoSpeakPicBook = null;
        target.ivCover = null;
    }
}
