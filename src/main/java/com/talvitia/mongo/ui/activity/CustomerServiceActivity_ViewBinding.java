/*
 * Binds CustomerServiceActivity's LinearLayout field, the parent that AgentWeb is placed in, from
 * a root view by id, and clears it in unbind. A missing or mistyped view makes the lookup fail
 * with the field name in its message, and a second unbind throws.
 */
package com.talvitia.mongo.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyclass.studant.R;

public class CustomerServiceActivity_ViewBinding implements Unbinder {
  private CustomerServiceActivity target;

  @UiThread
  public CustomerServiceActivity_ViewBinding(CustomerServiceActivity target, View source) {
    this.target = target;
    target.llwebParentView = Utils.findRequiredViewAsType(source, R.id.activity_customer_service_ll, "field 'llwebParentView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomerServiceActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;
    target.llwebParentView = null;
  }
}
