/*
 * Connects NotUsedCouponFragment to its layout. The constructor finds the required
 * erv_not_used_coupon recycler view in the given root view and stores it in the fragment's field.
 * unbind sets that field back to null.
 */
package com.talvitia.mongo.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyclass.studant.R;
import com.jude.easyrecyclerview.EasyRecyclerView;

public class NotUsedCouponFragment_ViewBinding implements Unbinder {
  private NotUsedCouponFragment target;

  @UiThread
  public NotUsedCouponFragment_ViewBinding(NotUsedCouponFragment target, View source) {
    this.target = target;

    target.erv_not_used_coupon = Utils.findRequiredViewAsType(source, R.id.erv_not_used_coupon, "field 'erv_not_used_coupon'", EasyRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NotUsedCouponFragment target = this.target;
    // target is nulled on the first unbind, so a second call finds it null and throws; each
    // binding can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.erv_not_used_coupon = null;
  }
}
