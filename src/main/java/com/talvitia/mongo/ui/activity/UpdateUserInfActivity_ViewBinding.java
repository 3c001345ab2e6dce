/*
 * Connects the layout of UpdateUserInfActivity to its view fields. The constructor looks up each
 * view by its id inside the given root view, casts it to the field's type and stores it in the
 * activity. unbind sets every one of those fields back to null. The binding keeps its reference to
 * the activity only from construction until unbind.
 */
package com.talvitia.mongo.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyclass.studant.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class UpdateUserInfActivity_ViewBinding implements Unbinder {
    private UpdateUserInfActivity target;

    @UiThread
    public UpdateUserInfActivity_ViewBinding(UpdateUserInfActivity target, View view) {
        this.target = target;

        // findRequiredViewAsType throws an exception naming the field when the id is absent or the
        // view has another type, so the layout and the field types must agree.
        target.ivHeader = Utils.findRequiredViewAsType(view, R.id.activity_update_user_inf_iv_header, "field 'ivHeader'", RoundedImageView.class);
        target.ivBoy = Utils.findRequiredViewAsType(view, R.id.activity_update_user_inf_iv_boy, "field 'ivBoy'", ImageView.class);
        target.ivGirl = Utils.findRequiredViewAsType(view, R.id.activity_update_user_inf_iv_girl, "field 'ivGirl'", ImageView.class);
        target.etName = Utils.findRequiredViewAsType(view, R.id.activity_update_user_inf_et_name, "field 'etName'", EditText.class);
        target.btnCommit = Utils.findRequiredViewAsType(view, R.id.activity_update_user_inf_btn_commit, "field 'btnCommit'", Button.class);
        target.llBoy = Utils.findRequiredViewAsType(view, R.id.activity_update_user_inf_ll_boy, "field 'llBoy'", LinearLayout.class);
        target.llGirl = Utils.findRequiredViewAsType(view, R.id.activity_update_user_inf_ll_girl, "field 'llGirl'", LinearLayout.class);
        target.datePickerView = Utils.findRequiredViewAsType(view, R.id.activity_update_user_inf_iv_gender_dpv_birthday, "field 'datePickerView'", DatePicker.class);
        target.tvGirl = Utils.findRequiredViewAsType(view, R.id.activity_update_user_inf_tv_girl, "field 'tvGirl'", TextView.class);
        target.tvBoy = Utils.findRequiredViewAsType(view, R.id.activity_update_user_inf_tv_boy, "field 'tvBoy'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UpdateUserInfActivity target = this.target;
        // Clearing target first makes a second unbind throw IllegalStateException rather than
        // silently repeat the work.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field drops the activity's references to its views once unbinding starts.
        target.ivHeader = null;
        target.ivBoy = null;
        target.ivGirl = null;
        target.etName = null;
        target.btnCommit = null;
        target.llBoy = null;
        target.llGirl = null;
        target.datePickerView = null;
        target.tvGirl = null;
        target.tvBoy = null;
    }
}
