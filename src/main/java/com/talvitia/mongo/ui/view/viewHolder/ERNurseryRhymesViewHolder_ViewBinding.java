/*
 * Connects the nursery rhyme row's two TextView fields to the views in its layout and clears them
 * again on unbind. The constructor looks each id up in the row view and casts it, and unbind may
 * run only once per binding.
 */
package com.talvitia.mongo.ui.view.viewHolder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyclass.studant.R;

public class ERNurseryRhymesViewHolder_ViewBinding implements Unbinder {
  private ERNurseryRhymesViewHolder target;

  @UiThread
  public ERNurseryRhymesViewHolder_ViewBinding(ERNurseryRhymesViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not a TextView, and the
    // quoted field name appears in that error.
    target.ev_item_song_name = Utils.findRequiredViewAsType(source, R.id.ev_item_song_name, "field 'ev_item_song_name'", TextView.class);
    target.ev_item_singer = Utils.findRequiredViewAsType(source, R.id.ev_item_singer, "field 'ev_item_singer'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ERNurseryRhymesViewHolder target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ev_item_song_name = null;
    target.ev_item_singer = null;
  }
}
