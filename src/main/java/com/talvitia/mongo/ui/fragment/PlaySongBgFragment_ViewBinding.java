/*
 * Connects PlaySongBgFragment to its layout. The constructor finds the required iv_play_song_bg
 * image in the root view and stores it in the fragment, and unbind clears that field.
 */
package com.talvitia.mongo.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyclass.studant.R;

public class PlaySongBgFragment_ViewBinding implements Unbinder {
  private PlaySongBgFragment target;

  @UiThread
  public PlaySongBgFragment_ViewBinding(PlaySongBgFragment target, View source) {
    this.target = target;

    target.iv_play_song_bg = Utils.findRequiredViewAsType(source, R.id.iv_play_song_bg, "field 'iv_play_song_bg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlaySongBgFragment target = this.target;
    // A repeat unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_play_song_bg = null;
  }
}
