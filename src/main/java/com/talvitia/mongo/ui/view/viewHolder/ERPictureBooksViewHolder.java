/*
 * Shows one picture book cover in a list row. It inflates item_pic_book_content and uses Glide to
 * load the book's thumbnail URL into the bound ImageView.
 */
package com.talvitia.mongo.ui.view.viewHolder;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.flyclass.studant.R;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.talvitia.mongo.model.model.PictureBook;

public class ERPictureBooksViewHolder extends BaseViewHolder<PictureBook> {

    ImageView ev_item_iv_picture_book;

    /**
     * Holds the parent's context, which Glide needs in setData.
     */
    private Context context;

    /**
     * Protected, so only classes in this package or subclasses can create it.
     */
    protected ERPictureBooksViewHolder(ViewGroup parent) {
        super(parent, R.layout.item_pic_book_content);
        context = parent.getContext();
        // Fills the cover image from the row layout.
        ButterKnife.bind(this, itemView);
    }
    @Override
    public void setData(PictureBook data) {
        super.setData(data);
        // With null data the image view keeps whatever it showed before.
        if (data != null) {
            Glide.with(context).load(data.getThumbUrl()).into(ev_item_iv_picture_book);
        }
    }
}
