/*
 * Gives every album grid cell the same 6 dp inset on all four sides.
 */
package com.talvitia.mongo.widget.decoration;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.talvitia.mongo.util.DeviceUtils;

/**
 * Even spacing around each cell of the album grid.
 */
public class AlbumListItemDecoration extends RecyclerView.ItemDecoration {
    private final int space = DeviceUtils.dpToPx(6.0F);

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Neighbouring cells each add their own inset, so two cells sit 12 dp apart while the grid
        // edges get 6 dp.
        outRect.set(space, space, space, space);
    }
}
