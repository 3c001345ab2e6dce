/*
 * Connects MusicActivity's fourteen view fields to the views with matching ids in an inflated
 * layout, and clears them on unbind. Each lookup goes through the ButterKnife helper, which fails
 * with the quoted field name if the id is absent or the view has another type. The custom
 * AnimatorRoundedImageView is found the same way as the platform widgets. initData attaches click
 * and seek listeners to these fields, so binding has to happen before it runs.
 */
package com.talvitia.mongo.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyclass.studant.R;
import com.talvitia.mongo.widget.AnimatorRoundedImageView;

public class MusicActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind. unbind uses the null to reject a second call.
     */
    private MusicActivity target;

    @UiThread
    public MusicActivity_ViewBinding(MusicActivity target, View source) {
        this.target = target;

        // Most ids carry the activity_music_ prefix, but seek_bar and text_view_duration do not. A
        // renamed id in the layout must be renamed here too.
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.activity_music_iv_back, "field 'ivBack'", ImageView.class);
        target.ivShare = Utils.findRequiredViewAsType(source, R.id.activity_music_iv_share, "field 'ivShare'", ImageView.class);
        // The field type must match the layout's view class, or the lookup fails at bind time.
        target.imageViewAlbum = Utils.findRequiredViewAsType(source, R.id.activity_music_image_view_album, "field 'imageViewAlbum'", AnimatorRoundedImageView.class);
        target.seekBarProgress = Utils.findRequiredViewAsType(source, R.id.seek_bar, "field 'seekBarProgress'", SeekBar.class);
        target.textViewProgress = Utils.findRequiredViewAsType(source, R.id.activity_music_tv_progress, "field 'textViewProgress'", TextView.class);
        target.textViewDuration = Utils.findRequiredViewAsType(source, R.id.text_view_duration, "field 'textViewDuration'", TextView.class);
        target.buttonPlayToggle = Utils.findRequiredViewAsType(source, R.id.activity_music_btn_play_toggle, "field 'buttonPlayToggle'", ImageButton.class);
        target.buttonPlayModeToggle = Utils.findRequiredViewAsType(source, R.id.activity_music_btn_play_mode_toggle, "field 'buttonPlayModeToggle'", ImageButton.class);
        target.buttonPlayNext = Utils.findRequiredViewAsType(source, R.id.activity_music_button_play_next, "field 'buttonPlayNext'", ImageButton.class);
        target.buttonPlayPrev = Utils.findRequiredViewAsType(source, R.id.activity_music_button_play_prev, "field 'buttonPlayPrev'", ImageButton.class);
        target.textViewSongTitle = Utils.findRequiredViewAsType(source, R.id.activity_music_tv_title, "field 'textViewSongTitle'", TextView.class);
        target.buttonSongList = Utils.findRequiredViewAsType(source, R.id.activity_music_btn_list_toggle, "field 'buttonSongList'", ImageButton.class);
        target.ibCollection = Utils.findRequiredViewAsType(source, R.id.activity_music_ib_collection, "field 'ibCollection'", ImageButton.class);
        target.ibCartoon = Utils.findRequiredViewAsType(source, R.id.activity_music_ib_cartoon, "field 'ibCartoon'", ImageButton.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MusicActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropping the reference first marks the binding as cleared before any field is touched.
        this.target = null;

        // Nulling the fields lets the views be released while the activity object lives on. Any
        // later access to them finds null.
        target.ivBack = null;
        target.ivShare = null;
        target.imageViewAlbum = null;
        target.seekBarProgress = null;
        target.textViewProgress = null;
        target.textViewDuration = null;
        target.buttonPlayToggle = null;
        target.buttonPlayModeToggle = null;
        target.buttonPlayNext = null;
        target.buttonPlayPrev = null;
        target.textViewSongTitle = null;
        target.buttonSongList = null;
        target.ibCollection = null;
        target.ibCartoon = null;
    }
}
