/*
 * Binds the RecyclerView of MineFragmentNew by id, throwing if the view is absent or of another
 * type, and clears it on unbind; a second unbind on the same binder throws because the held target
 * is already null.
 */
package com.talvitia.mongo.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyclass.studant.R;

public class MineFragmentNew_ViewBinding implements Unbinder {
  private MineFragmentNew target;

  @UiThread
  public MineFragmentNew_ViewBinding(MineFragmentNew target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.fg_mine_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineFragmentNew target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
