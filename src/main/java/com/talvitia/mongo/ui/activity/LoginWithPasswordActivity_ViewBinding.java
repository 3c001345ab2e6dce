/*
 * Connects the four view fields of the password-login screen to views found by resource id in an
 * inflated layout, and later disconnects them. The constructor fills every field through the
 * ButterKnife helper, and unbind clears them. A binding can be unbound only once.
 */
package com.talvitia.mongo.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyclass.studant.R;

public class LoginWithPasswordActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity until unbind runs. After that it is null, which is how a second unbind is
     * detected.
     */
    private LoginWithPasswordActivity target;

    @UiThread
    public LoginWithPasswordActivity_ViewBinding(LoginWithPasswordActivity target, View source) {
        this.target = target;

        // The helper fails if the id is absent or the view has another type, and the string names
        // the field in that report.
        target.tvForgetPwd = Utils.findRequiredViewAsType(source, R.id.activity_login_pwd_tv_forget_pwd, "field 'tvForgetPwd'", TextView.class);
        target.tvMsgLogin = Utils.findRequiredViewAsType(source, R.id.activity_login_pwd_tv_msg_login, "field 'tvMsgLogin'", TextView.class);
        target.etPwd = Utils.findRequiredViewAsType(source, R.id.activity_login_pwd_et_pwd, "field 'etPwd'", EditText.class);
        target.btnLogin = Utils.findRequiredViewAsType(source, R.id.activity_login_pwd_btn_login, "field 'btnLogin'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LoginWithPasswordActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropping the reference first marks the binding as cleared before the fields are nulled,
        // so the binding no longer holds the activity.
        this.target = null;

        target.tvForgetPwd = null;
        target.tvMsgLogin = null;
        target.etPwd = null;
        target.btnLogin = null;
    }
}
