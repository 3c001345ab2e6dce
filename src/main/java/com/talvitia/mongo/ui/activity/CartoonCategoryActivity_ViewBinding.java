/*
 * Binds CartoonCategoryActivity's RecyclerView field from a root view by id and clears it in
 * unbind. The lookup fails with an error naming the field if the view is missing or is not a
 * RecyclerView. Calling unbind a second time throws, because target is already null.
 */
package com.talvitia.mongo.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyclass.studant.R;

public class CartoonCategoryActivity_ViewBinding implements Unbinder {
  private CartoonCategoryActivity target;

  @UiThread
  public CartoonCategoryActivity_ViewBinding(CartoonCategoryActivity target,
      View source) {
    this.target = target;
    target.mRecyclerView = Utils
        .findRequiredViewAsType(source, R.id.cartoon_category_recycler_view, "field 'mRecyclerView'",
            RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CartoonCategoryActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;
    target.mRecyclerView = null;
  }
}
