/*
 * Binds one cartoon per row in a single caller-chosen layout, showing a cover, a title, a compact
 * view count and a formatted duration. The cover also carries its bean as a keyed tag for click
 * handling.
 */
package com.talvitia.mongo.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.flyclass.studant.R;
import com.talvitia.mongo.model.VO.CartoonBean;
import com.talvitia.mongo.util.GlideUtils;
import com.talvitia.mongo.util.TimeUtils;

import java.util.List;

public class CartoonListAdapter extends BaseQuickAdapter<CartoonBean, BaseViewHolder> {

    private Context context;

    public CartoonListAdapter(Context context, int layoutResId, @Nullable List<CartoonBean> data) {
        super(layoutResId, data);
        this.context = context;
    }


    /**
     * Counts below 10000 print as plain integers. Larger counts are divided by 10000 and printed
     * with one decimal and the 万 suffix, so 9999 gives "9999" and 12345 gives "1.2万" (1.2345
     * rounded to one place).
     */
    private String formatViewCount(int viewCount) {
        if (viewCount < 10000) {
            return Integer.toString(viewCount);
        }
        return String.format("%.1f万", viewCount / 10000.0);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, CartoonBean item) {
        helper.addOnClickListener(new int[]{R.id.item_cartoon_list_iv_cover});
        // Stores the bean on the cover under R.id.tag_cartoon_bean, the same key the category
        // adapter uses, so one click handler can serve both lists.
        helper.getView(R.id.item_cartoon_list_iv_cover).setTag(R.id.tag_cartoon_bean, item);
        GlideUtils.loadImage(context, item.getCoverUrl(),(ImageView) helper.getView(R.id.item_cartoon_list_iv_cover));
        helper.setText(R.id.item_cartoon_list_tv_name, item.getTitle())
                .setText(R.id.item_cartoon_list_tv_watch_count, formatViewCount(item.getViewCount()))
                .setText(R.id.item_cartoon_list_tv_time, TimeUtils.formatDuration(item.getDuration()));
    }
}
