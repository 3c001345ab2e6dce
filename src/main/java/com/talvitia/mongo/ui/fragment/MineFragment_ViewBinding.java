/*
 * Binds MineFragment's three text views and six image views by id from the fragment's root view,
 * and nulls the same nine fields on unbind. Each lookup throws, naming the field, if the id is
 * missing or the view has another type. The binder keeps its target only until unbind, so unbind
 * works once per binder and throws on a second call.
 */
package com.talvitia.mongo.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyclass.studant.R;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null is the "already cleared" marker.
   */
  private MineFragment target;

  @UiThread
  public MineFragment_ViewBinding(MineFragment target, View source) {
    this.target = target;

    target.tv_mine_user_name = Utils.findRequiredViewAsType(source, R.id.tv_mine_user_name, "field 'tv_mine_user_name'", TextView.class);
    target.tv_mine_user_age = Utils.findRequiredViewAsType(source, R.id.tv_mine_user_age, "field 'tv_mine_user_age'", TextView.class);
    target.tv_mine_phone_num = Utils.findRequiredViewAsType(source, R.id.tv_mine_phone_num, "field 'tv_mine_phone_num'", TextView.class);
    // This and the five image views after it are the click targets MineFragment wires in initView,
    // so all six must exist in the layout or binding fails.
    target.iv_mine_header = Utils.findRequiredViewAsType(source, R.id.iv_mine_header, "field 'iv_mine_header'", ImageView.class);
    target.iv_mine_coupon_go_right = Utils.findRequiredViewAsType(source, R.id.iv_mine_coupon_go_right, "field 'iv_mine_coupon_go_right'", ImageView.class);
    target.iv_mine_order_center_go_right = Utils.findRequiredViewAsType(source, R.id.iv_mine_order_center_go_right, "field 'iv_mine_order_center_go_right'", ImageView.class);
    target.iv_mine_problem_feedback_go_right = Utils.findRequiredViewAsType(source, R.id.iv_mine_problem_feedback_go_right, "field 'iv_mine_problem_feedback_go_right'", ImageView.class);
    target.iv_mine_about_go_right = Utils.findRequiredViewAsType(source, R.id.iv_mine_about_go_right, "field 'iv_mine_about_go_right'", ImageView.class);
    target.iv_mine_settings_go_right = Utils.findRequiredViewAsType(source, R.id.iv_mine_settings_go_right, "field 'iv_mine_settings_go_right'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_mine_user_name = null;
    target.tv_mine_user_age = null;
    target.tv_mine_phone_num = null;
    target.iv_mine_header = null;
    target.iv_mine_coupon_go_right = null;
    target.iv_mine_order_center_go_right = null;
    target.iv_mine_problem_feedback_go_right = null;
    target.iv_mine_about_go_right = null;
    target.iv_mine_settings_go_right = null;
  }
}
