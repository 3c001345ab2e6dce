/*
 * Finds the phone-number text, the code input, the countdown text and the back icon in the root
 * view and stores them in the activity's fields; ButterKnife.bind in onCreate runs this before
 * initViews reads them. unbind nulls all four fields and the target. A missing or wrongly typed id
 * makes findRequiredViewAsType throw.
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

public class InputVerCodeActivity_ViewBinding implements Unbinder {
    private InputVerCodeActivity target;

    @UiThread
    public InputVerCodeActivity_ViewBinding(InputVerCodeActivity target, View source) {
        this.target = target;

        // The description string names the field in the exception message if the view cannot be
        // found.
        target.tv_input_vercode_phone_num = Utils.findRequiredViewAsType(source, R.id.tv_input_vercode_phone_num, "field 'tv_input_vercode_phone_num'", TextView.class);
        target.vcv_input_vercode = Utils.findRequiredViewAsType(source, R.id.vcv_input_vercode, "field 'vcv_input_vercode'", VerifyCodeView.class);
        target.tv_60_seconds_countdown = Utils.findRequiredViewAsType(source, R.id.tv_60_seconds_countdown, "field 'tv_60_seconds_countdown'", TextView.class);
        target.iv_input_vercode_back = Utils.findRequiredViewAsType(source, R.id.iv_input_vercode_back, "field 'iv_input_vercode_back'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        InputVerCodeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so calling unbind twice fails at the check above.
        this.target = null;

        target.tv_input_vercode_phone_num = null;
        target.vcv_input_vercode = null;
        target.tv_60_seconds_countdown = null;
        target.iv_input_vercode_back = null;
    }
}
