/*
 * Drives the profile screen from UserInfo rows. One header row switches between a logged-in view
 * (nickname, age, avatar) and a login prompt. Each menu row takes its icon, label text and
 * bottom-line visibility from resource values stored on the item. The age text comes from a stored
 * birthday, turned into years and months.
 */
package com.talvitia.mongo.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.flyclass.studant.R;
import com.talvitia.mongo.model.model.UserInfo;
import com.talvitia.mongo.util.GlideUtils;
import com.talvitia.mongo.util.UserPrefs;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class MineAdapter extends BaseMultiItemQuickAdapter<UserInfo, BaseViewHolder> {

    public MineAdapter(List data, Context context) {
        super(data);
        // Sets the inherited mContext, which the avatar load in convert passes to GlideUtils.
        this.mContext = context;
        addItemType(UserInfo.HEADER, R.layout.item_fragment_mine_header);
        addItemType(UserInfo.ITEM, R.layout.item_fragment_mine_list);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, UserInfo item) {
        switch (helper.getItemViewType()) {
            case UserInfo.HEADER:
                // Each header state sets both views' visibility explicitly, and each registers a
                // different child-click target: the header block when logged in, the login prompt
                // otherwise.
                if (item.isLoggedIn()) {
                    helper.addOnClickListener(new int[]{R.id.item_mine_ll_header});
                    // The stored birthday is multiplied by 1000 and so treated as seconds, because
                    // Date expects milliseconds.
                    String age = formatAge(UserPrefs.getBirthday() * 1000L);
                    helper.setVisible(R.id.item_mine_ll_header, true)
                            .setVisible(R.id.item_mine_head_tv_logged_in, false)
                            .setText(R.id.item_mine_tv_nickname, item.getNickName())
                            .setText(R.id.item_mine_tv_age, age);
                    // An empty or null avatar URL skips the load, and the image keeps whatever the
                    // layout or an earlier bind left there.
                    if (!TextUtils.isEmpty(item.getAvatarUrl())) {
                        GlideUtils.loadImageWithPlaceholder(
                                mContext, item.getAvatarUrl(),
                                (ImageView) helper.getView(R.id.item_mine_iv_header),
                                R.mipmap.ic_avatar);
                    }
                } else {
                    helper.setVisible(R.id.item_mine_ll_header, false)
                            .setVisible(R.id.item_mine_head_tv_logged_in, true);
                    helper.addOnClickListener(new int[]{R.id.item_mine_head_tv_logged_in});
                }
                break;
            case UserInfo.ITEM:
                // getLeftIcId and getLeftTextId are passed as resource ids to setImageResource and
                // setText, so they must hold valid drawable and string ids.
                helper.setImageResource(R.id.item_mine_iv_left, item.getLeftIcId())
                        .setText(R.id.item_mine_tv_left_text, item.getLeftTextId())
                        .setVisible(R.id.item_mine_view_bottom_line, item.isBottomLineVisible());
                break;
        }
    }

    /**
     * Returns null for a timestamp of zero or below. It compares only years and calendar months
     * and ignores the day. If the current month index is 2 and the birth month is 7, three years
     * apart, then m = 2 - 7 < 0, so y drops to 2 and m = 12 - 7 + 2 = 7, giving "2岁7个月".
     */
    private static String formatAge(long birthTimestamp) {
        if (birthTimestamp <= 0) {
            return null;
        }
        Date birthDay = new Date(birthTimestamp);
        Calendar cal = Calendar.getInstance();
        int year = cal.get(Calendar.YEAR);
        int month = cal.get(Calendar.MONTH);
        cal.setTime(birthDay);
        int y = year - cal.get(Calendar.YEAR);
        int m = month - cal.get(Calendar.MONTH);
        if (m < 0) {
            y -= 1;
            m = 12 - cal.get(Calendar.MONTH) + month;
        }
        StringBuffer s = new StringBuffer();
        // Zero parts are omitted, so exactly one full year gives "1岁", and the same month of the
        // current year gives an empty string.
        if (y > 0) {
            s.append(y).append("岁");
        }
        if (m > 0) {
            s.append(m).append("个月");
        }
        return s.toString();
    }


}
