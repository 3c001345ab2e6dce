/*
 * Binds ChangePasswordActivity's four view fields from a root view by id and clears them in
 * unbind: the two password inputs, the OK button and the forgot-password row. Each lookup fails
 * with an error naming its field if the view is absent or has another type.
 */
package com.talvitia.mongo.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyclass.studant.R;

public class ChangePasswordActivity_ViewBinding implements Unbinder {
  private ChangePasswordActivity target;

  @UiThread
  public ChangePasswordActivity_ViewBinding(ChangePasswordActivity target,
      View source) {
    this.target = target;
    target.etOldPassword = Utils.findRequiredViewAsType(source, R.id.activity_change_pwd_et_old_pwd, "field 'etOldPassword'", EditText.class);
    target.etNewPassword = Utils.findRequiredViewAsType(source, R.id.activity_change_pwd_et_new_pwd, "field 'etNewPassword'", EditText.class);
    target.btnOK = Utils.findRequiredViewAsType(source, R.id.activity_change_pwd_btn_ok, "field 'btnOK'", Button.class);
    target.llForgetPassword = Utils.findRequiredViewAsType(source, R.id.activity_change_pwd_ll_forget_pwd, "field 'llForgetPassword'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // unbind copies target to a local, clears the binding's own reference and then nulls each view
    // field, so a second call finds null and throws.
    ChangePasswordActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;
    target.etOldPassword = null;
    target.etNewPassword = null;
    target.btnOK = null;
    target.llForgetPassword = null;
  }
}
