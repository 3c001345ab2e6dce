/*
 * Fills PicBookCoverActivity's cover image, word-count text, three action icons and three action
 * rows from the inflated view tree when bound, and clears all eight fields in unbind. The activity
 * attaches click handling to the listen and speak rows; the download icon and row are only looked
 * up here.
 */
package com.talvitia.mongo.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyclass.studant.R;

/**
 * 绘本简介和点击自由阅读与录绘本二选一界面
 */

public class PicBookCoverActivity_ViewBinding implements Unbinder {

    private PicBookCoverActivity target;

    /**
     * The layout ids differ from the field names, for example iv_picture_listen fills
     * ivPicBookListener; each lookup throws if its id is missing or the view has another class.
     */
    @UiThread
    public PicBookCoverActivity_ViewBinding(final PicBookCoverActivity target, final View source) {
        this.target = target;

        target.ivPicBookCover = Utils.findRequiredViewAsType(source, R.id.iv_picture_book_cover, "field 'ivPicBookCover'", ImageView.class);
        target.tvWordCount = Utils.findRequiredViewAsType(source, R.id.tv_word_count, "field 'tvWordCount'", TextView.class);
        target.ivPicBookDownload = Utils.findRequiredViewAsType(source, R.id.iv_picture_down, "field 'ivPicBookDownload'", ImageView.class);
        target.ivPicBookListener = Utils.findRequiredViewAsType(source, R.id.iv_picture_listen, "field 'ivPicBookListener'", ImageView.class);
        target.ivPicBookSpeak = Utils.findRequiredViewAsType(source, R.id.iv_picture_speak, "field 'ivPicBookSpeak'", ImageView.class);
        target.rlPicBookListener = Utils.findRequiredViewAsType(source, R.id.rl_picture_listen, "field 'rlPicBookListener'", RelativeLayout.class);
        target.rlPicBookDownload = Utils.findRequiredViewAsType(source, R.id.rl_picture_down, "field 'rlPicBookDownload'", RelativeLayout.class);
        target.rlPicBookSpeak = Utils.findRequiredViewAsType(source, R.id.rl_picture_speak, "field 'rlPicBookSpeak'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Nulling target before the fields makes a second unbind throw on the check below rather
        // than repeat.
        final PicBookCoverActivity target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivPicBookCover = null;
        target.tvWordCount = null;
        target.ivPicBookDownload = null;
        target.ivPicBookListener = null;
        target.ivPicBookSpeak = null;

        // The rows are cleared alongside the icons, leaving no view reference in the activity
        // after unbinding.
        target.rlPicBookListener = null;
        target.rlPicBookDownload = null;
        target.rlPicBookSpeak = null;
    }
}
