/*
 * Looks up the new-password screen's two EditTexts and save button in the given root view and
 * assigns them to the activity's fields; unbind nulls those fields and the target reference.
 * findRequiredViewAsType throws if an id is absent or the view has another type.
 */
package com.talvitia.mongo.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyclass.studant.R;

public class ForgetSetPwdActivity_ViewBinding implements Unbinder {
    private ForgetSetPwdActivity target;

    @UiThread
    public ForgetSetPwdActivity_ViewBinding(ForgetSetPwdActivity target, View source) {
        this.target = target;

        target.etInputPwd = Utils.findRequiredViewAsType(source, R.id.activity_forget_set_pwd_et_input_pwd, "field 'etInputPwd'", EditText.class);
        target.etConfirmPwd = Utils.findRequiredViewAsType(source, R.id.activity_forget_set_pwd_et_confirm_pwd, "field 'etConfirmPwd'", EditText.class);
        target.btnSave = Utils.findRequiredViewAsType(source, R.id.activity_forget_set_pwd_btn_save, "field 'btnSave'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ForgetSetPwdActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields, so a second unbind fails at the check above
        // with IllegalStateException.
        this.target = null;

        target.etInputPwd = null;
        target.etConfirmPwd = null;
        target.btnSave = null;
    }
}
