/*
 * Binds SmsVerifCodeActivity's hint, phone-number and resend labels and its code-entry view to
 * views looked up by id under the given root view, and nulls them on unbind. Every lookup is
 * required and type-checked, so a layout missing one of these ids, or holding a different view
 * type, fails when binding.
 */
package com.talvitia.mongo.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyclass.studant.R;
import com.talvitia.mongo.widget.VerifyCodeView;

public class SmsVerifCodeActivity_ViewBinding implements Unbinder {
  private SmsVerifCodeActivity target;

  @UiThread
  public SmsVerifCodeActivity_ViewBinding(SmsVerifCodeActivity target, View source) {
    this.target = target;

    target.tvTypeHint = Utils.findRequiredViewAsType(source, R.id.activity_sms_code_tv_type_hint, "field 'tvTypeHint'", TextView.class);
    target.tvPhoneNum = Utils.findRequiredViewAsType(source, R.id.activity_sms_code_tv_phone_num, "field 'tvPhoneNum'", TextView.class);
    target.tvGetCode = Utils.findRequiredViewAsType(source, R.id.activity_sms_code_tv_get_code, "field 'tvGetCode'", TextView.class);
    target.viewSmsCode = Utils.findRequiredViewAsType(source, R.id.activity_sms_code_view_sms, "field 'viewSmsCode'", VerifyCodeView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SmsVerifCodeActivity target = this.target;
    // Unbind is one-shot: target is cleared here, so a second call throws instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTypeHint = null;
    target.tvPhoneNum = null;
    target.tvGetCode = null;
    target.viewSmsCode = null;
  }
}
