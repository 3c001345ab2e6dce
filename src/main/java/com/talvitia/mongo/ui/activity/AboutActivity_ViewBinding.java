/*
 * Fills AboutActivity's two view fields from a root view in the constructor and clears them in
 * unbind. Utils.findRequiredViewAsType looks up each view by id and casts it to the given class,
 * and its error names the quoted field if the view is missing.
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

public class AboutActivity_ViewBinding implements Unbinder {
  private AboutActivity target;

  @UiThread
  public AboutActivity_ViewBinding(AboutActivity target, View source) {
    this.target = target;
    target.iv_app_icon = Utils.findRequiredViewAsType(source, R.id.iv_app_icon, "field 'iv_app_icon'", ImageView.class);
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.activity_about_tv_version, "field 'tvVersion'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutActivity target = this.target;
    // Only one unbind per binding is allowed: a second call finds target already null and throws.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;
    target.iv_app_icon = null;
    target.tvVersion = null;
  }
}
