/*
 * Links the picture book activity's view fields to the views in its inflated layout, and clears
 * them again. The constructor looks up each field by resource id and checks its type, raising an
 * error if a required view is absent or of another class. unbind may run once per binding: it
 * drops its reference to the activity before clearing the fields, so a second call throws
 * IllegalStateException. After unbinding, every bound field is null, so activity code that still
 * runs then must check for null, as updateUserPlayButton does.
 */
package com.talvitia.mongo.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyclass.studant.R;

public class PicBookSpeakActivity_ViewBinding implements Unbinder {
  private PicBookSpeakActivity target;

  @UiThread
  public PicBookSpeakActivity_ViewBinding(PicBookSpeakActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_speak_pic_back, "field 'ivBack'", ImageView.class);
    target.ivFlipToggle = Utils.findRequiredViewAsType(source, R.id.activity_speak_pic_book_flip_toggle, "field 'ivFlipToggle'", ImageView.class);
    target.tvIndicator = Utils.findRequiredViewAsType(source, R.id.activity_speak_pic_book_tv_indicator, "field 'tvIndicator'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.activity_speak_pic_book_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.ibPlayNative = Utils.findRequiredViewAsType(source, R.id.activity_speak_pic_ib_play_native, "field 'ibPlayNative'", ImageButton.class);
    target.ibRecordStart = Utils.findRequiredViewAsType(source, R.id.activity_speak_pic_ib_record, "field 'ibRecordStart'", ImageButton.class);
    target.ibRecordStop = Utils.findRequiredViewAsType(source, R.id.activity_speak_pic_ib_record_pause, "field 'ibRecordStop'", ImageButton.class);
    target.ibPlayUser = Utils.findRequiredViewAsType(source, R.id.activity_speak_pic_ib_play_user, "field 'ibPlayUser'", ImageButton.class);
    target.ivLeftSoundVolume = Utils.findRequiredViewAsType(source, R.id.activity_speak_pic_iv_left_sound_volume, "field 'ivLeftSoundVolume'", ImageView.class);
    target.ivRightSoundVolume = Utils.findRequiredViewAsType(source, R.id.activity_speak_pic_iv_right_sound_volume, "field 'ivRightSoundVolume'", ImageView.class);
    target.rlBottomContent = Utils.findRequiredViewAsType(source, R.id.activity_speak_pic_rl_bottom_content, "field 'rlBottomContent'", RelativeLayout.class);
    target.llBottomShare = Utils.findRequiredViewAsType(source, R.id.activity_speak_pic_ll_bottom_share, "field 'llBottomShare'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    final PicBookSpeakActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    } else {
      this.target = null;
    }

    target.ivBack = null;
    target.ivFlipToggle = null;
    target.tvIndicator = null;
    target.mRecyclerView = null;
    target.ibPlayNative = null;
    target.ibRecordStart = null;
    target.ibRecordStop = null;
    target.ibPlayUser = null;
    target.ivLeftSoundVolume = null;
    target.ivRightSoundVolume = null;
    target.rlBottomContent = null;
    target.llBottomShare = null;
  }
}
