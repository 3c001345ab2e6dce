/*
 * Connects PicBookCategoryFragment to its layout. The constructor looks up the required
 * pic_book_category_recycler_view in the given root and stores it in mRecyclerView, and unbind
 * sets that field back to null.
 */
package com.talvitia.mongo.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyclass.studant.R;

public class PicBookCategoryFragment_ViewBinding implements Unbinder {
  private PicBookCategoryFragment target;

  @UiThread
  public PicBookCategoryFragment_ViewBinding(PicBookCategoryFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.pic_book_category_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PicBookCategoryFragment target = this.target;
    // target is nulled on the first unbind, so a repeat call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
