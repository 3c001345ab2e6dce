/*
 * Fills OrderCenterActivity's recycler and back-button fields from the inflated view tree on bind
 * and nulls them on unbind.
 */
package com.talvitia.mongo.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyclass.studant.R;
import com.jude.easyrecyclerview.EasyRecyclerView;

public class OrderCenterActivity_ViewBinding implements Unbinder {

    private OrderCenterActivity target;

    /**
     * A missing id or a view of another class makes findRequiredViewAsType throw, with the quoted
     * field name in its message.
     */
    @UiThread
    public OrderCenterActivity_ViewBinding(final OrderCenterActivity target, final View source) {
        this.target = target;

        target.erv_order_center = Utils.findRequiredViewAsType(source, R.id.erv_order_center, "field 'erv_order_center'", EasyRecyclerView.class);
        target.iv_order_center_back = Utils.findRequiredViewAsType(source, R.id.iv_order_center_back, "field 'iv_order_center_back'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // target is cleared first, so calling unbind twice throws instead of running again.
        final OrderCenterActivity target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.erv_order_center = null;
        target.iv_order_center_back = null;
    }
}
