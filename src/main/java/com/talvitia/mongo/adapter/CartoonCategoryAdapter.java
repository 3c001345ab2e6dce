/*
 * Shows cartoon categories as a flat list that mixes label rows and content rows, each with its
 * own layout, all backed by CartoonBean. Content rows load a cover image, and label rows show a
 * title with a "more" area. Both kinds attach their bean to the clickable view so click handlers
 * can recover it.
 */
package com.talvitia.mongo.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.flyclass.studant.R;
import com.talvitia.mongo.model.VO.CartoonBean;
import com.talvitia.mongo.util.GlideUtils;

import java.util.List;

public class CartoonCategoryAdapter extends BaseMultiItemQuickAdapter<CartoonBean, BaseViewHolder> {
    private Context context;

    public CartoonCategoryAdapter(Context context, List<CartoonBean> cartoonBeans) {
        super(cartoonBeans);
        this.context = context;
        addItemType(CartoonBean.LABEL, R.layout.item_cartoon_category_title);
        addItemType(CartoonBean.CONTENT, R.layout.item_cartoon_category_content);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, CartoonBean item) {
        // Content rows register the cover as a child-click target and store the bean under the
        // R.id.tag_cartoon_bean key, so the click handler can read the bean back from the clicked
        // view.
        if (CartoonBean.CONTENT == item.getItemType()) {
            baseViewHolder.addOnClickListener(new int[]{R.id.item_cartoon_category_iv_cover});
            baseViewHolder.getView(R.id.item_cartoon_category_iv_cover).setTag(R.id.tag_cartoon_bean, item);
            GlideUtils.loadImage(context, item.getCoverUrl(), (ImageView) baseViewHolder.getView(R.id.item_cartoon_category_iv_cover));
        } else if (CartoonBean.LABEL == item.getItemType()) {
            baseViewHolder.addOnClickListener(new int[]{R.id.item_cartoon_category_ll_more});
            // Label rows use the plain, keyless tag slot instead of the keyed one, so a handler on
            // the "more" view must call getTag() with no key to get the bean.
            baseViewHolder.getView(R.id.item_cartoon_category_ll_more).setTag(item);
            baseViewHolder.setText(R.id.item_cartoon_category_tv_title, item.getLabel());
        }
    }
}
