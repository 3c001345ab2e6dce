/*
 * Supplies unused Coupon items to a RecyclerArrayAdapter. Every row, whatever its view type, is
 * built and bound by NotUsedCouponViewHolder.
 */
package com.talvitia.mongo.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.talvitia.mongo.model.model.Coupon;
import com.talvitia.mongo.ui.view.viewHolder.NotUsedCouponViewHolder;

public class NotUsedCouponAdapter extends RecyclerArrayAdapter<Coupon> {
    public NotUsedCouponAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new NotUsedCouponViewHolder(parent);
    }
}
