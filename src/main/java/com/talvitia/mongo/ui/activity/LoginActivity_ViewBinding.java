/*
 * Binds the phone input, login button and close icon from the root view into the activity's fields
 * and nulls them on unbind. A missing or wrongly typed id makes findRequiredViewAsType throw.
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

public class LoginActivity_ViewBinding implements Unbinder {
    private LoginActivity target;

    @UiThread
    public LoginActivity_ViewBinding(LoginActivity target, View source) {
        this.target = target;

        target.etPhoneNum = Utils.findRequiredViewAsType(source, R.id.et_login_phone_num, "field 'etPhoneNum'", EditText.class);
        target.btnLogin = Utils.findRequiredViewAsType(source, R.id.activity_login_login_logon, "field 'btnLogin'", Button.class);
        target.ivClose = Utils.findRequiredViewAsType(source, R.id.activity_login_iv_close, "field 'ivClose'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LoginActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the target first makes a second unbind fail at the check above with
        // IllegalStateException.
        this.target = null;

        target.etPhoneNum = null;
        target.btnLogin = null;
        target.ivClose = null;
    }
}
