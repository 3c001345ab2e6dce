/*
 * Connects SpeakPictureFragment to its layout. The constructor looks up four required views (the
 * picture, its container, the record button and the paraphrase text) and stores each in the
 * fragment's matching field. unbind sets all four back to null.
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

public class SpeakPictureFragment_ViewBinding implements Unbinder {
  private SpeakPictureFragment target;

  @UiThread
  public SpeakPictureFragment_ViewBinding(SpeakPictureFragment target, View source) {
    this.target = target;

    // Each lookup fails at once if its id is missing or holds the wrong view type, so all four
    // fields are non-null once the constructor returns.
    target.iv_fragment_speak_picture = Utils.findRequiredViewAsType(source, R.id.iv_fragment_speak_picture, "field 'iv_fragment_speak_picture'", ImageView.class);
    target.rl_speak_picture_fragment = Utils.findRequiredViewAsType(source, R.id.rl_speak_picture_fragment, "field 'rl_speak_picture_fragment'", RelativeLayout.class);
    target.iv_speak_picture_fragment_record = Utils.findRequiredViewAsType(source, R.id.iv_speak_picture_fragment_record, "field 'iv_speak_picture_fragment_record'", ImageView.class);
    target.tv_fragment_speak_picture_paraphrase = Utils.findRequiredViewAsType(source, R.id.tv_fragment_speak_picture_paraphrase, "field 'tv_fragment_speak_picture_paraphrase'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpeakPictureFragment target = this.target;
    // Nulling target on the first call makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_fragment_speak_picture = null;
    target.rl_speak_picture_fragment = null;
    target.iv_speak_picture_fragment_record = null;
    target.tv_fragment_speak_picture_paraphrase = null;
  }
}
