/*
 * Binds SignUpSetPasswordActivity's close icon, two password fields and save button to views
 * looked up by id under the given root view, and nulls them on unbind. Each lookup is required and
 * type-checked, so a layout without one of these ids, or with the wrong view type, fails at bind
 * time.
 */
package com.talvitia.mongo.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyclass.studant.R;

public class SignUpSetPasswordActivity_ViewBinding implements Unbinder {
  private SignUpSetPasswordActivity target;

  @UiThread
  public SignUpSetPasswordActivity_ViewBinding(SignUpSetPasswordActivity target, View source) {
    this.target = target;

    target.mIvClose = Utils.findRequiredViewAsType(source, R.id.activity_sign_up_iv_close, "field 'mIvClose'", ImageView.class);
    target.etFirstPwd = Utils.findRequiredViewAsType(source, R.id.activity_sign_up_et_first_pwd, "field 'etFirstPwd'", EditText.class);
    target.etConfirmPwd = Utils.findRequiredViewAsType(source, R.id.activity_sign_up_et_confirm_pwd, "field 'etConfirmPwd'", EditText.class);
    target.btnSave = Utils.findRequiredViewAsType(source, R.id.activity_sign_up_btn_save, "field 'btnSave'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SignUpSetPasswordActivity target = this.target;
    // Unbind works once per binding; calling it again throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvClose = null;
    target.etFirstPwd = null;
    target.etConfirmPwd = null;
    target.btnSave = null;
  }
}
