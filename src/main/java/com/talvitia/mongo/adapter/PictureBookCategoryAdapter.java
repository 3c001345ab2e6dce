/*
 * Binds picture-book categories as label rows and cover rows in separate layouts. Cover rows load
 * a disk-cached image with a small preview, and label rows show their label text.
 */
package com.talvitia.mongo.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.flyclass.studant.R;
import com.talvitia.mongo.model.VO.PicBookInfo;

import java.util.List;

public class PictureBookCategoryAdapter extends BaseMultiItemQuickAdapter<PicBookInfo, BaseViewHolder> {
    private Context context;

    public PictureBookCategoryAdapter(Context context, List<PicBookInfo> picBooks) {
        super(picBooks);
        this.context = context;
        addItemType(PicBookInfo.LABEL, R.layout.item_pic_book_title);
        addItemType(PicBookInfo.CONTENT, R.layout.item_pic_book_content);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, PicBookInfo item) {
        if (PicBookInfo.CONTENT == item.getItemType()) {
            baseViewHolder.addOnClickListener(new int[]{R.id.item_pic_book_iv_cover});
            // DiskCacheStrategy.ALL keeps both the fetched original and the resized result on
            // disk, so scrolling back to a cover reloads without going to the network.
            RequestOptions requestOptions = new RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
            Glide.with(context)
                    .load(item.getThumbUrl())
                    .apply(requestOptions)
                    .thumbnail(0.2f)
                    .into((ImageView) baseViewHolder.getView(R.id.item_pic_book_iv_cover));
        } else if (PicBookInfo.LABEL == item.getItemType()) {
            baseViewHolder.setText(R.id.item_pic_book_label_title, item.getLabel());
        }
    }
}
