/*
 * Fills RegisterActivity's four view fields from the source view by resource id and nulls them on
 * unbind. The field tv_phoneNum reads from the id tv_register_phone_num, so this is the one place
 * where the field name and its id differ. A second unbind throws IllegalStateException because
 * target is cleared first.
 */
package com.talvitia.mongo.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyclass.studant.R;
import com.talvitia.mongo.widget.VerifyCodeView;

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target, View source) {
    this.target = target;

    target.tv_phoneNum = Utils.findRequiredViewAsType(source, R.id.tv_register_phone_num, "field 'tv_phoneNum'", TextView.class);
    target.tv_register_60_seconds_countdown = Utils.findRequiredViewAsType(source, R.id.tv_register_60_seconds_countdown, "field 'tv_register_60_seconds_countdown'", TextView.class);
    target.iv_register_back = Utils.findRequiredViewAsType(source, R.id.iv_register_back, "field 'iv_register_back'", ImageView.class);
    target.vcv_register_vercode = Utils.findRequiredViewAsType(source, R.id.vcv_register_vercode, "field 'vcv_register_vercode'", VerifyCodeView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterActivity target = this.target;
    // The null check detects an earlier unbind, because that call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_phoneNum = null;
    target.tv_register_60_seconds_countdown = null;
    target.iv_register_back = null;
    target.vcv_register_vercode = null;
  }
}
