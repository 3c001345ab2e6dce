/*
 * Binds CartoonListActivity's RecyclerView field from a root view by id and clears it in unbind. A
 * missing or mistyped view makes the lookup fail with a message naming the field. Calling unbind
 * twice throws, because target is already null.
 */
package com.talvitia.mongo.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyclass.studant.R;

public class CartoonListActivity_ViewBinding implements Unbinder {
  private CartoonListActivity target;

  @UiThread
  public CartoonListActivity_ViewBinding(CartoonListActivity target,
      View source) {
    this.target = target;
    target.mRecyclerView = Utils
        .findRequiredViewAsType(source, R.id.cartoon_list_recycler_view, "field 'mRecyclerView'",
            RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CartoonListActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;
    target.mRecyclerView = null;
  }
}
