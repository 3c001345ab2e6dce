/*
 * Binds the main screen's single VerifyCodeView field to the view with that id in the given
 * source, and clears it on unbind. A second unbind throws because the stored target is already
 * null.
 */
package com.talvitia.mongo.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyclass.studant.R;
import com.talvitia.mongo.widget.VerifyCodeView;

public class MainActivity_ViewBinding implements Unbinder {
    private MainActivity target;

    @UiThread
    public MainActivity_ViewBinding(MainActivity target, View source) {
        this.target = target;

        // The lookup fails with the quoted field name if the id is missing or the view is not a
        // VerifyCodeView.
        target.verify_code_view = Utils.findRequiredViewAsType(source, R.id.verify_code_view, "field 'verify_code_view'", VerifyCodeView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MainActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.verify_code_view = null;
    }
}
