/*
 * Looks up the coupon row's button and arrow image by id and assigns them to the holder, then sets
 * both to null on unbind. unbind is allowed once, and a second call throws IllegalStateException.
 */
package com.talvitia.mongo.ui.view.viewHolder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyclass.studant.R;

public class NotUsedCouponViewHolder_ViewBinding implements Unbinder {
  private NotUsedCouponViewHolder target;

  @UiThread
  public NotUsedCouponViewHolder_ViewBinding(NotUsedCouponViewHolder target, View source) {
    this.target = target;

    // Both lookups must succeed; a missing id or a wrong view type fails the whole binding when it
    // is constructed.
    target.btn_item_not_used_coupon = Utils.findRequiredViewAsType(source, R.id.btn_item_not_used_coupon, "field 'btn_item_not_used_coupon'", Button.class);
    target.iv_item_go_right = Utils.findRequiredViewAsType(source, R.id.iv_item_go_right, "field 'iv_item_go_right'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NotUsedCouponViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields so that a repeat call fails the check above.
    this.target = null;

    target.btn_item_not_used_coupon = null;
    target.iv_item_go_right = null;
  }
}
