/*
 * Binds SettingsActivity's three view fields to views looked up by id under the given root view,
 * and nulls them again on unbind. Each lookup is a required lookup with a type check, so a missing
 * or wrongly typed view fails while binding rather than at first use.
 */
package com.talvitia.mongo.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyclass.studant.R;

public class SettingsActivity_ViewBinding implements Unbinder {
  private SettingsActivity target;

  @UiThread
  public SettingsActivity_ViewBinding(SettingsActivity target, View source) {
    this.target = target;

    target.llSetPassword = Utils.findRequiredViewAsType(source, R.id.activity_settings_ll_set_pwd, "field 'llSetPassword'", LinearLayout.class);
    target.llClearCache = Utils.findRequiredViewAsType(source, R.id.activity_settings_ll_clear_cache, "field 'llClearCache'", LinearLayout.class);
    target.btnLogout = Utils.findRequiredViewAsType(source, R.id.activity_settings_btn_logout, "field 'btnLogout'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingsActivity target = this.target;
    // A binding can be cleared only once; a second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llSetPassword = null;
    target.llClearCache = null;
    target.btnLogout = null;
  }
}
