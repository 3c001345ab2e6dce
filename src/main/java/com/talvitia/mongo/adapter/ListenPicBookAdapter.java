/*
 * Shows one picture-book page per row: a rounded page image and its text. A translate button swaps
 * the text to a paraphrase while it is held down and restores the original text when it is
 * released.
 */
package com.talvitia.mongo.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.MotionEvent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.flyclass.studant.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.talvitia.mongo.model.VO.PicBookPage;
import com.talvitia.mongo.util.GlideUtils;

import java.util.List;

public class ListenPicBookAdapter extends BaseQuickAdapter<PicBookPage, BaseViewHolder> {

    private Context context;

    public ListenPicBookAdapter(Context context, @Nullable List<PicBookPage> data) {
        super(R.layout.item_listen_pic_book, data);
        this.context = context;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, PicBookPage item) {
        // The touch listener is replaced on each bind, so it always captures the current helper
        // and item, not those of a recycled row.
        helper.getView(R.id.item_listen_pic_book_ib_translate).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // The paraphrase shows on ACTION_DOWN. ACTION_UP and ACTION_CANCEL both
                    // restore the content, so a drag off the button or a cancelled gesture does
                    // not leave the paraphrase on screen.
                    helper.setText(R.id.item_listen_pic_book_tv_name, item.getParaphrase());
                } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                    helper.setText(R.id.item_listen_pic_book_tv_name, item.getContent());

                }
                // Returning false leaves the event unconsumed, so the button's own click and press
                // handling still runs.
                return false;
            }
        });
        GlideUtils.loadImage(context, item.getImgUrl(), (RoundedImageView) helper.getView(R.id.item_listen_pic_book_iv_page));
        // Sets the content on every bind, which resets a recycled row that was last left showing a
        // paraphrase.
        helper.setText(R.id.item_listen_pic_book_tv_name, item.getContent());
    }
}
