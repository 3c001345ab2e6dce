/*
 * Binds SongAlbumListActivity's RecyclerView to the view with its id under the given root view,
 * failing at bind time if the view is absent or of another type, and nulls the field on unbind.
 */
package com.talvitia.mongo.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyclass.studant.R;

public class SongAlbumListActivity_ViewBinding implements Unbinder {
  private SongAlbumListActivity target;

  @UiThread
  public SongAlbumListActivity_ViewBinding(SongAlbumListActivity target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.activity_song_list_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SongAlbumListActivity target = this.target;
    // Throws if this binding was already cleared, so unbind runs only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
