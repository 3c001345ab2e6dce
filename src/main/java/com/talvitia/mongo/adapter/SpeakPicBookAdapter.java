/*
 * Binds picture-book pages into a RecyclerView, with one of two layouts chosen by each page's item
 * type. Content pages show an image and text; holding the translate button swaps the text to the
 * page's paraphrase until release. The completion page shows only its image.
 */
package com.talvitia.mongo.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.MotionEvent;
import android.view.View;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.flyclass.studant.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.talvitia.mongo.model.VO.PicBookPage;
import com.talvitia.mongo.util.GlideUtils;

import java.util.List;

public class SpeakPicBookAdapter extends BaseMultiItemQuickAdapter<PicBookPage, BaseViewHolder> {

    private Context context;

    public SpeakPicBookAdapter(Context context, @Nullable List<PicBookPage> data) {
        super(data);
        // Each page's getItemType picks which of these two layouts is inflated for its row.
        addItemType(PicBookPage.ITEM_TYPE_CONTENT, R.layout.item_speak_pic_book);
        addItemType(PicBookPage.ITEM_TYPE_COMPLETE, R.layout.item_speak_pic_book_complete);
        this.context = context;
    }

    @Override
    protected void convert(@NonNull final BaseViewHolder holder, final PicBookPage item) {
        
        if(PicBookPage.ITEM_TYPE_CONTENT == item.getItemType()) {
            // Setting the listener on every bind replaces the one from the row's previous page, so
            // the captured holder and item match the row's current page.
            holder.getView(R.id.item_speak_pic_book_ib_translate).setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        holder.setText(R.id.item_speak_pic_book_tv_name, item.getParaphrase());
                    }else if (event.getAction() == MotionEvent.ACTION_UP|| event.getAction() == MotionEvent.ACTION_CANCEL ){
                        holder.setText(R.id.item_speak_pic_book_tv_name , item.getContent());
                    }
                    // Returning false leaves the event unconsumed, so the button's own press
                    // handling still runs.
                    return false;
                }
            });
            GlideUtils.loadImage(context, item.getImgUrl(), (RoundedImageView) holder.getView(R.id.item_speak_pic_book_iv_page));
            // The text is reset on every bind, so a recycled row that was left on a paraphrase
            // shows the content.
            holder.setText(R.id.item_speak_pic_book_tv_name, item.getContent());
        }else if(PicBookPage.ITEM_TYPE_COMPLETE == item.getItemType()) {
            GlideUtils.loadImage(context, item.getImgUrl(), (RoundedImageView) holder.getView(R.id.item_speak_pic_book_complete_iv_page));
        }
    }

}
