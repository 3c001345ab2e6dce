/*
 * Binds four views of a ListenPictureLastFragment. The constructor looks up each view by id in the
 * root view, casts it and stores it in the fragment's field. unbind nulls those same fields.
 * unbind works once per binder: it clears the held target, so a second call finds it null and
 * throws.
 */
package com.talvitia.mongo.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyclass.studant.R;

public class ListenPictureLastFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind, so a null value is what marks the bindings as
   * already cleared.
   */
  private ListenPictureLastFragment target;

  @UiThread
  public ListenPictureLastFragment_ViewBinding(ListenPictureLastFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the quoted field, if source lacks this id or the view
    // has another type, so a layout missing any of these four fails at bind time.
    target.fl_fragment_listen_picture_last_play = Utils.findRequiredViewAsType(source, R.id.fl_fragment_listen_picture_last_play, "field 'fl_fragment_listen_picture_last_play'", FrameLayout.class);
    target.iv_fragment_listen_picture_last_play = Utils.findRequiredViewAsType(source, R.id.iv_fragment_listen_picture_last_play, "field 'iv_fragment_listen_picture_last_play'", ImageView.class);
    target.rl_listen_picture_last_fragment = Utils.findRequiredViewAsType(source, R.id.rl_listen_picture_last_fragment, "field 'rl_listen_picture_last_fragment'", RelativeLayout.class);
    target.iv_fragment_listen_picture_last_play_bg = Utils.findRequiredViewAsType(source, R.id.iv_fragment_listen_picture_last_play_bg, "field 'iv_fragment_listen_picture_last_play_bg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ListenPictureLastFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fl_fragment_listen_picture_last_play = null;
    target.iv_fragment_listen_picture_last_play = null;
    target.rl_listen_picture_last_fragment = null;
    target.iv_fragment_listen_picture_last_play_bg = null;
  }
}
