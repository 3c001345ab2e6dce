/*
 * Shows one picture book's cover, title and word count and offers two actions: listen, which opens
 * PicBookListenActivity straight away, and speak, which first requests storage and recording
 * permissions and then needs a valid login token before PicBookSpeakActivity opens. start builds
 * the launching intent; onCreate reads the same extras back into fields and initViews renders them
 * and binds both rows. Both target screens receive the book number, cover URL and title under the
 * keys bookNumber, thumbUrl and picBookTitle.
 */
package com.talvitia.mongo.ui.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.flyclass.studant.R;
import com.talvitia.mongo.base.BasePresenter;
import com.talvitia.mongo.presenter.DataModelPresenter;
import com.talvitia.mongo.util.ClickUtils;
import com.talvitia.mongo.util.ToastUtils;
import com.talvitia.mongo.others.login.UserSession;
import com.tbruyelle.rxpermissions2.RxPermissions;

public class PicBookCoverActivity extends BaseActivity {


    ImageView ivPicBookCover;
    TextView tvWordCount;

    ImageView ivPicBookDownload;
    ImageView ivPicBookListener;
    ImageView ivPicBookSpeak;

    RelativeLayout rlPicBookListener;
    RelativeLayout rlPicBookDownload;
    RelativeLayout rlPicBookSpeak;

    DataModelPresenter model;
    private Context context;
    /**
     * Read from the intent with default 0 when the extra is absent.
     */
    private long bookNumber;
    private String thumbUrl;
    private int wordCount;
    private String picBookTitle;
    /**
     * Created in initViews, before the click listener that uses it is bound.
     */
    private RxPermissions permissions;

    /**
     * This checks only the login token. A valid token opens the speak screen;
     * otherwise the login screen opens.
     */
    private void openSpeakOrLogin() {
        if (UserSession.isTokenValid()) {
            openSpeak();
        } else {
            LoginActivity.start(this);
        }
    }

    private void initViews() {
        setToolbarTitle(picBookTitle);
        permissions = new RxPermissions(this);
        Glide.with(context).load(thumbUrl).into(ivPicBookCover);
        // With no wordCount extra this shows "单词数: 0".
        String txtCount = "单词数: " + wordCount;
        tvWordCount.setText(txtCount);
        ClickUtils.bindThrottleClick(v -> openListen(), rlPicBookListener);
        ClickUtils.bindThrottleClick(v -> requestRecordPermission(), rlPicBookSpeak);
    }

    private void requestRecordPermission() {
        // requestEachCombined emits one result for all three permissions: granted only when every
        // one is granted; otherwise the rationale flag is set when at least one denial can still
        // be asked again, and the last branch covers permissions the system no longer prompts for,
        // so a message points the user to settings.
        permissions.requestEachCombined(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.RECORD_AUDIO).subscribe(permission -> {
            if (permission.granted) {
                openSpeakOrLogin();
            } else if (permission.shouldShowRequestPermissionRationale) {
                ToastUtils.show("宝宝录绘本需求开启录音权限哦");
            } else {
                ToastUtils.show("需求去设置开启录音权限");
            }
        });
    }

    private void openListen() {
        Intent intent = new Intent(this, PicBookListenActivity.class);
        intent.putExtra("bookNumber", bookNumber);
        intent.putExtra("thumbUrl", thumbUrl);
        intent.putExtra("picBookTitle", picBookTitle);
        startActivity(intent);
    }

    private void openSpeak() {
        Intent intent = new Intent(this, PicBookSpeakActivity.class);
        intent.putExtra("bookNumber", bookNumber);
        intent.putExtra("thumbUrl", thumbUrl);
        intent.putExtra("picBookTitle", picBookTitle);
        startActivity(intent);
    }

    /**
     * The title goes under the key title here, while the screens opened later receive it as
     * picBookTitle.
     */
    public static void start(Context context, long bookNumber, String thumbUrl, int wordCount, String title) {
        Intent intent = new Intent(context, PicBookCoverActivity.class);
        intent.putExtra("bookNumber", bookNumber);
        intent.putExtra("thumbUrl", thumbUrl);
        intent.putExtra("wordCount", wordCount);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    public void initPresenter() {
        model = new DataModelPresenter();
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pic_book_cover);
        ButterKnife.bind(this);
        context = this;
        Intent intent = getIntent();
        // Keys and defaults match start: a missing number or count becomes 0, a missing URL or
        // title becomes null.
        bookNumber = intent.getLongExtra("bookNumber", 0);
        thumbUrl = intent.getStringExtra("thumbUrl");
        wordCount = intent.getIntExtra("wordCount", 0);
        picBookTitle = intent.getStringExtra("title");
        initViews();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    public BasePresenter getPresenter() {
        return model;
    }
}
