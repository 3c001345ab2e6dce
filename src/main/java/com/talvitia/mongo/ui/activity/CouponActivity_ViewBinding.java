/*
 * Binds CouponActivity's tab layout, view pager and close image from a root view by id;
 * ButterKnife.bind in CouponActivity creates this binding. unbind clears all three fields. A view
 * that is missing or of another type makes the lookup fail with a message naming the field. A
 * second unbind throws, because target is already null.
 */
package com.talvitia.mongo.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyclass.studant.R;

import me.weyye.library.colortrackview.ColorTrackTabLayout;

public class CouponActivity_ViewBinding implements Unbinder {
  private CouponActivity target;

  @UiThread
  public CouponActivity_ViewBinding(CouponActivity target, View source) {
    this.target = target;
    target.ctt_coupon = Utils.findRequiredViewAsType(source, R.id.ctt_coupon, "field 'ctt_coupon'", ColorTrackTabLayout.class);
    target.vp_coupon = Utils.findRequiredViewAsType(source, R.id.vp_coupon, "field 'vp_coupon'", ViewPager.class);
    target.iv_coupon = Utils.findRequiredViewAsType(source, R.id.iv_coupon, "field 'iv_coupon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;
    target.ctt_coupon = null;
    target.vp_coupon = null;
    target.iv_coupon = null;
  }
}
