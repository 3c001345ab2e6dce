/*
 * Shows the finished book's cover, loaded with GlideUtils from the thumbUrl extra that the listen
 * screen passes, and closes itself when the user taps the go-to-speak row. It needs no presenter,
 * so initPresenter does nothing and getPresenter returns null.
 */
package com.talvitia.mongo.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.RelativeLayout;

import com.flyclass.studant.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.talvitia.mongo.base.BasePresenter;
import com.talvitia.mongo.util.GlideUtils;
import com.talvitia.mongo.util.ClickUtils;

public class PicBookListenResultActivity extends BaseActivity {
    RoundedImageView ivCover;
    RelativeLayout rlGotoSpeakPicBook;
    private String coverUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_listen_pic_book_result);
        Intent intent = getIntent();
        intent.getStringExtra("title");
        coverUrl = intent.getStringExtra("thumbUrl");
        loadCover();
    }

    private void loadCover() {
        setToolbarTitle("");
        GlideUtils.loadImage(this, coverUrl, ivCover);
        // The throttled tap only finishes this screen; it starts no other activity here.
        ClickUtils.bindThrottleClick(aVoid -> {
            finish();
        }, rlGotoSpeakPicBook);
    }

    @Override
    public void initPresenter() {
    }

    @Override
    public BasePresenter getPresenter() {
        return null;
    }
}
