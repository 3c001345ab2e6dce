/*
 * Adds a 10 dp gap under list rows whose UserInfo item is the header type, and no offset to any
 * other row.
 */
package com.talvitia.mongo.widget.decoration;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.talvitia.mongo.model.model.UserInfo;
import com.talvitia.mongo.util.DeviceUtils;

import java.util.List;

/**
 * Leaves a gap below the profile header of the mine list; the rows below it stay together.
 */
public class MineDecoration extends RecyclerView.ItemDecoration {
    private final List<UserInfo> userInfos;
    private final int space = DeviceUtils.dpToPx(10.0F);

    public MineDecoration(List<UserInfo> userInfos) {
        this.userInfos = userInfos;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // While a row is being removed the position can be NO_POSITION (-1); the range check then
        // gives zero offsets. userInfos must be the same list the adapter shows, or positions
        // point at the wrong items.
        int position = parent.getChildAdapterPosition(view);
        if (position >= 0 && position < userInfos.size()
                && userInfos.get(position).getItemType() == UserInfo.HEADER) {
            outRect.set(0, 0, 0, space);
        } else {
            outRect.set(0, 0, 0, 0);
        }
    }
}
