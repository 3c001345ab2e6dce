/*
 * Holds one row of the order center list. It inflates item_order_center and binds with
 * ButterKnife, but setData writes nothing from the Order into the row.
 */
package com.talvitia.mongo.ui.view.viewHolder;

import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.flyclass.studant.R;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.talvitia.mongo.Application.AppApplication;
import com.talvitia.mongo.model.model.Order;

public class OrderCenterViewHolder extends BaseViewHolder<Order> {
    public OrderCenterViewHolder(ViewGroup parent) {
        super(parent, R.layout.item_order_center);
        AppApplication.getInstance();
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void setData(Order data) {
        super.setData(data);
    }
}
