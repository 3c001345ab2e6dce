package com.talvitia.mongo.widget.decoration;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.talvitia.mongo.util.DeviceUtils;

/**
 * Side margins for the cartoon list, and a gap above every row.
 */
public class CartoonListItemDecoration extends RecyclerView.ItemDecoration {
    private final int space = DeviceUtils.dpToPx(12.0F);

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(space, space, space, 0);
    }
}
