/*
 * Holds one row for an unused coupon. It inflates item_not_used_coupon and binds a button and an
 * arrow image from it.
 */
package com.talvitia.mongo.ui.view.viewHolder;

import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.flyclass.studant.R;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.talvitia.mongo.Application.AppApplication;
import com.talvitia.mongo.model.model.Coupon;

public class NotUsedCouponViewHolder extends BaseViewHolder<Coupon> {
    Button btn_item_not_used_coupon;

    ImageView iv_item_go_right;

    public NotUsedCouponViewHolder(ViewGroup parent) {
        super(parent, R.layout.item_not_used_coupon);
        AppApplication.getInstance();
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void setData(Coupon data) {
        // Passes the coupon to the base holder only, and nothing from it is written into the bound
        // views.
        super.setData(data);
    }
}
