/*
 * Shows a picture book as horizontally snapping pages, plays each page's narration, and lets the
 * child record a reading of the current page, which is uploaded and then remembered as that page's
 * user audio. The presenter delivers the pages and the user's earlier recordings through
 * showPicBooks and showUserAudios, in either order. showPicBooks appends one extra item after the
 * real pages, where the bottom controls give way to a WeChat share entry. The selected page sets
 * currentPage, currentPageNumber and currentAudio, which drive playback, recording file names and
 * upload versions. A recording goes from stopRecording to onRecordFinished, then through the file
 * upload and presenter.uploadAudio to showAudioUploaded.
 */
package com.talvitia.mongo.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SnapHelper;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.flyclass.studant.R;
import com.talvitia.mongo.adapter.SpeakPicBookAdapter;
import com.talvitia.mongo.audio.MusicPlayer;
import com.talvitia.mongo.audio.MusicSource;
import com.talvitia.mongo.audio.PlayEventListener;
import com.talvitia.mongo.audio.RecordListener;
import com.talvitia.mongo.audio.VoiceRecorder;
import com.talvitia.mongo.base.BasePresenter;
import com.talvitia.mongo.base.contract.PicBookSpeakView;
import com.talvitia.mongo.model.VO.PicBookPage;
import com.talvitia.mongo.model.VO.UserAudioDto;
import com.talvitia.mongo.model.VO.WeChatShareDto;
import com.talvitia.mongo.oss.OSSUtils;
import com.talvitia.mongo.oss.UploadListener;
import com.talvitia.mongo.others.RecyclerViewPageChangeListener;
import com.talvitia.mongo.others.SmoothLinearLayoutManager;
import com.talvitia.mongo.presenter.PicBookSpeakPresenter;
import com.talvitia.mongo.request.UploadAudioReq;
import com.talvitia.mongo.request.WeChatShareReq;
import com.talvitia.mongo.util.ClickUtils;
import com.talvitia.mongo.util.LogUtils;
import com.talvitia.mongo.util.ToastUtils;
import com.talvitia.mongo.util.Urls;
import com.talvitia.mongo.util.WeChatShare;
import com.talvitia.mongo.widget.DialogWeChatShareChoose;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import me.jessyan.autosize.internal.CustomAdapt;

/**
 * Gets presenter results, shared player events, recorder events and share choices as callbacks,
 * and supplies its own screen-size baseline through CustomAdapt.
 */
public class PicBookSpeakActivity extends BaseActivity implements PicBookSpeakView,
        PlayEventListener, RecordListener, DialogWeChatShareChoose.ShareChooseListener, CustomAdapt {
    ImageView ivBack;

    ImageView ivFlipToggle;

    TextView tvIndicator;

    RecyclerView mRecyclerView;

    ImageButton ibPlayNative;

    ImageButton ibRecordStart;

    ImageButton ibRecordStop;

    ImageButton ibPlayUser;

    ImageView ivLeftSoundVolume;

    ImageView ivRightSoundVolume;

    RelativeLayout rlBottomContent;

    LinearLayout llBottomShare;

    /**
     * Read from the intent, and 0 when the extra is missing; sent with every request and used in
     * each recording's file name.
     */
    private long bookNumber;
    private SpeakPicBookAdapter adapter;
    private PicBookSpeakPresenter presenter;
    /**
     * Counts only the real pages, not the appended share item, so it is the denominator of the
     * indicator.
     */
    private int pageCount = 0;
    /**
     * Adapter position, so it equals pages.size() - 1 when the share item is shown.
     */
    private int currentPage = 0;
    /**
     * Key for finding the user's recording for the shown page.
     */
    private long currentPageNumber = 0;
    /**
     * Recording that matches currentPageNumber, or null; getNextVersion builds on it.
     */
    private UserAudioDto currentAudio = null;
    private ScheduledExecutorService scheduler;
    /**
     * Handle of the task onCompletion schedules, kept so a drag or onDestroy can cancel it.
     */
    private Future pageTimeoutTask;

    private List<PicBookPage> pages = new ArrayList<>();
    /**
     * findUserAudio and saveUserAudio both act on the first entry whose page number matches.
     */
    private List<UserAudioDto> userAudios = new ArrayList<>();

    private AnimationDrawable leftVolumeAnim;
    private AnimationDrawable rightVolumeAnim;
    /**
     * Hold only the latest finished recording; each onRecordFinished overwrites all three.
     */
    private String audioPath;
    private long audioPageNumber;
    private int audioVersion;

    private SmoothLinearLayoutManager layoutManager;
    private DialogWeChatShareChoose shareDialog;

    /**
     * Image shown on the appended share item.
     */
    private String thumbUrl;


    /**
     * Version 2 on the current page's audio gives 3; with no audio yet the first upload is version
     * 1.
     */
    private int getNextVersion() {
        return currentAudio != null ? currentAudio.getVersion() + 1 : 1;
    }

    private void initView() {
        shareDialog = new DialogWeChatShareChoose();
        shareDialog.setShareListener(this);

        // The recorder is a shared instance, so its output folder and listener are set before any
        // recording can start.
        VoiceRecorder.getInstance().setOutputDir(Urls.recordDir);
        VoiceRecorder.getInstance().init(this);
        VoiceRecorder.getInstance().setListener(this);

        // The casts need the layout to give both volume images AnimationDrawable drawables, or a
        // ClassCastException is thrown here.
        leftVolumeAnim = (AnimationDrawable) ivLeftSoundVolume.getDrawable();
        rightVolumeAnim = (AnimationDrawable) ivRightSoundVolume.getDrawable();

        scheduler = Executors.newScheduledThreadPool(1);

        MusicPlayer.getInstance().addOnPlayEventListener(this);
        // Results come back through showPicBooks and showUserAudios.
        presenter.loadPicBookPages(bookNumber);
        presenter.loadUserAudios(bookNumber);

        layoutManager = new SmoothLinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        mRecyclerView.setLayoutManager(layoutManager);

        adapter = new SpeakPicBookAdapter(this, pages);

        mRecyclerView.setAdapter(adapter);

        // Snaps each fling to one page; the page listener below relies on it to report which page
        // was selected.
        SnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(mRecyclerView);

        RecyclerViewPageChangeListener rvPageListener = new RecyclerViewPageChangeListener(snapHelper, new RecyclerViewPageChangeListener.PageChangeCallback() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

            }

            @Override
            public void onStateChanged(RecyclerView recyclerView, int state) {

            }

            @Override
            public void onDragStarted(RecyclerView recyclerView, int currentWhichItem) {
                // Pausing rather than stopping lets onPageSelected resume the same audio if the
                // drag snaps back.
                MusicPlayer.getInstance().pauseIfPlaying();
                if (pageTimeoutTask != null) {
                    pageTimeoutTask.cancel(true);
                }
            }

            @Override
            public void onPageSelected(int oldPosition, int newPosition) {
                currentPage = newPosition;
                // The parameter oldPosition is the page before the drag. Landing on the same real
                // page means the drag snapped back, so paused audio resumes instead of restarting.
                if (oldPosition == newPosition && newPosition != pages.size() - 1) {
                    MusicPlayer.getInstance().resumeIfPaused();
                } else {
                    if (tvIndicator != null) {
                        // Real pages show their position as one-based, so position 0 of 3 pages
                        // shows "1/3"; the share item blanks the indicator and swaps the bottom
                        // bar for the share entry.
                        if (newPosition < pages.size() - 1) {
                            MusicSource nativeMusic = new MusicSource(pages.get(newPosition).getAudioUrl());
                            MusicPlayer.getInstance().play(nativeMusic);
                            tvIndicator.setText(newPosition + 1 + "/" + pageCount);
                            rlBottomContent.setVisibility(View.VISIBLE);
                            llBottomShare.setVisibility(View.GONE);
                        } else {
                            tvIndicator.setText("");
                            rlBottomContent.setVisibility(View.GONE);
                            llBottomShare.setVisibility(View.VISIBLE);
                        }
                    }

                    // Runs for every newly selected position, the share item included, and whether
                    // or not tvIndicator is null.
                    currentPageNumber = pages.get(newPosition).getNumber();
                    currentAudio = findUserAudio(currentPageNumber);
                    updateUserPlayButton(hasUserAudio(currentPageNumber));
                }
            }
        });
        mRecyclerView.addOnScrollListener(rvPageListener);

        // Each control calls one helper below.
        ClickUtils.bindThrottleClick(view -> finish(), ivBack);

        ClickUtils.bindThrottleClick(view -> {
            playNativeAudio();
        }, ibPlayNative);
        ClickUtils.bindThrottleClick(view -> {
            playUserAudio();
        }, ibPlayUser);
        ClickUtils.bindThrottleClick(view -> {
            startRecording();
        }, ibRecordStart);
        ClickUtils.bindThrottleClick(view -> {
            stopRecording();
        }, ibRecordStop);
        ClickUtils.bindThrottleClick(view -> {
            showShareDialog();
        }, llBottomShare);
    }

    /**
     * The play buttons sit in rlBottomContent, which is hidden on the share item, so currentPage
     * normally points at a real page here.
     */
    private void playNativeAudio() {
        MusicPlayer.getInstance().pauseIfPlaying();
        MusicSource nativeMusic = new MusicSource(pages.get(currentPage).getAudioUrl());
        MusicPlayer.getInstance().play(nativeMusic);
    }

    /**
     * Server audio plays from its URL and audio saved after an upload plays from the local file;
     * with no match, or another type, playback only pauses.
     */
    private void playUserAudio() {
        MusicPlayer.getInstance().pauseIfPlaying();
        UserAudioDto userAudio = findUserAudio(currentPageNumber);
        if (userAudio != null) {
            if (userAudio.getAudioType() == UserAudioDto.AUDIO_TYPE_SERVER) {
                MusicSource userMusic = new MusicSource(userAudio.getAudioUrl());
                MusicPlayer.getInstance().play(userMusic);
            } else if (userAudio.getAudioType() == UserAudioDto.AUDIO_TYPE_STORAGE) {
                MusicSource userMusic = new MusicSource(userAudio.getAudioPath());
                MusicPlayer.getInstance().play(userMusic);
            }
        }
    }

    private void showShareDialog() {
        shareDialog.show(getSupportFragmentManager());
    }

    private void startRecording() {
        // Scrolling is locked so the page cannot change mid-recording, keeping currentPageNumber
        // right for onRecordFinished.
        layoutManager.setHorizontalScrollEnabled(false);
        MusicPlayer.getInstance().stop();
        updateRecordingUi(true);
        // Book 12, page 3 records to "12_3.aac", so re-recording a page reuses the same name.
        String audioNativeName = bookNumber + "_" + pages.get(currentPage).getNumber() + ".aac";
        VoiceRecorder.getInstance().start(audioNativeName);
    }

    private void stopRecording() {
        layoutManager.setHorizontalScrollEnabled(true);
        updateRecordingUi(false);
        VoiceRecorder.getInstance().stop();
        // The button is enabled at once, but playUserAudio plays only what userAudios holds, and
        // for a newly recorded page that changes only in showAudioUploaded.
        updateUserPlayButton(true);
    }

    @Override
    public void initPresenter() {
        presenter = new PicBookSpeakPresenter(this);
    }

    @Override
    public BasePresenter getPresenter() {
        return presenter;
    }

    /**
     * With isBaseOnWidth false, 667 dp is the screen height the layout is scaled to.
     */
    @Override
    public float getSizeInDp() {
        return 667;
    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    @Override
    protected boolean isBaseLayoutEnabled() {
        return false;
    }

    @Override
    public void showPicBooks(List<PicBookPage> picBookPageList) {
        // Resets to the first page; the share item is added below after the real pages are copied.
        pageCount = picBookPageList.size();
        currentPage = 0;
        tvIndicator.setText("1/" + pageCount);
        pages.clear();
        pages.addAll(picBookPageList);
        // Extra last page showing the cover together with the share entry
        PicBookPage picBookPage = new PicBookPage();
        picBookPage.setImgUrl(thumbUrl);
        picBookPage.setItemType(PicBookPage.ITEM_TYPE_COMPLETE);
        pages.add(picBookPage);
        adapter.notifyDataSetChanged();
        // The first page's narration starts here, since no page change has been reported yet.
        MusicSource nativeMusic = new MusicSource(pages.get(0).getAudioUrl());
        MusicPlayer.getInstance().play(nativeMusic);
        currentPageNumber = pages.get(0).getNumber();
        currentAudio = findUserAudio(currentPageNumber);
        updateUserPlayButton(hasUserAudio(currentPageNumber));
    }

    @Override
    public void showUserAudios(List<UserAudioDto> userAudioList) {
        userAudios.clear();
        userAudios.addAll(userAudioList);
        // User audios may arrive before the pages; the current audio and the button are refreshed
        // only once a first page exists.
        if (pages.size() >= 1) {
            currentAudio = findUserAudio(currentPageNumber);
            updateUserPlayButton(hasUserAudio(pages.get(0).getNumber()));
        }
    }

    @Override
    public void showDataError(String msg) {
        ToastUtils.show(msg);
    }

    /**
     * Reached after an upload request succeeds. The recording is stored under the page it was
     * recorded on, even if the user has turned the page since.
     */
    @Override
    public void showAudioUploaded() {
        ToastUtils.show("上传成功");
        saveUserAudio(audioPageNumber);
    }

    @Override
    public void onStarted() {

    }

    @Override
    public void onBufferingUpdate(int percent) {

    }

    @Override
    public void onPlayStarted(Object audioItem) {

    }

    /**
     * Only when the share item is current is a 2-second task queued on the single scheduler
     * thread.
     */
    @Override
    public void onCompletion() {
        if (currentPage == pages.size() - 1) {
            pageTimeoutTask = scheduler.schedule(new Runnable() {
                @Override
                public void run() {
                    PicBookSpeakActivity.this.runOnUiThread(() -> {

                    });
                }
            }, 2, TimeUnit.SECONDS);
        }
    }

    @Override
    public void onPaused() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_speak_pic);

        Intent intent = getIntent();
        bookNumber = intent.getLongExtra("bookNumber", 0);
        thumbUrl = intent.getStringExtra("thumbUrl");
        intent.getStringExtra("picBookTitle");

        initView();

        // Registered after initView, before any share choice can reach showShareInfo.
        WeChatShare.registerWeChat(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // The player is a shared instance that outlives this screen, so the listener must be
        // removed here or callbacks would reach a destroyed activity. Stopping gives up the audio
        // focus, so no later focus gain resumes this screen's sound.
        MusicPlayer.getInstance().stop();
        // Removing the listener before the scheduler shuts down means no late onCompletion can
        // schedule onto a shut-down executor, which would throw RejectedExecutionException.
        MusicPlayer.getInstance().removeOnPlayEventListener(this);
        shareDialog.clearShareListener();
        if (pageTimeoutTask != null) {
            pageTimeoutTask.cancel(true);
        }
        if (!scheduler.isShutdown()) {
            scheduler.shutdown();
        }
    }

    @Override
    public void onRecordFinished(String audioPath) {
        // Kept, with the page recorded and its next version, so the upload and saveUserAudio use
        // them once the file and then the server confirm it, whichever page is shown by then.
        this.audioPath = audioPath;
        this.audioPageNumber = currentPageNumber;
        this.audioVersion = getNextVersion();
        // Success calls the presenter directly; failure posts its toast to the UI thread and
        // leaves userAudios unchanged, so the page keeps its old recording.
        OSSUtils.getInstance().uploadFile(audioPath, new UploadListener() {
            @Override
            public void onProgress(double progress) {
                LogUtils.logDebug("上传音频文件进度：" + progress);
            }

            @Override
            public void onSuccess(long audioNumber) {
                // The upload returns an audio number, which is sent with the snapshot page number
                // and version.
                UploadAudioReq req = new UploadAudioReq();
                req.setAudioNumber(audioNumber);
                req.setBookNumber(bookNumber);
                req.setBookPageNumber(audioPageNumber);
                // Score is always sent as 10000; version comes from currentAudio when recording
                // stopped.
                req.setScore(10000);
                req.setVersion(audioVersion);
                presenter.uploadAudio(req);
            }

            @Override
            public void onFailure(String msg) {
                runOnUiThread(() -> ToastUtils.show("上传o(╥﹏╥)o，请宝宝重新配音"));
            }
        });
    }

    /**
     * Changes both the icon and clickability, so a disabled button does not react to taps at all.
     */
    private void updateUserPlayButton(Boolean enabled) {
        if (enabled) {
            if (ibPlayUser != null) {
                ibPlayUser.setImageResource(R.mipmap.ic_pic_book_speak_play_user_enable);
                ibPlayUser.setClickable(true);
            }
        } else {
            if (ibPlayUser != null) {
                ibPlayUser.setImageResource(R.mipmap.ic_pic_book_speak_play_user_unenable);
                ibPlayUser.setClickable(false);
            }
        }
    }

    /**
     * Swaps the start and stop buttons and shows and animates the volume images only while
     * recording.
     */
    private void updateRecordingUi(Boolean isRecording) {
        if (isRecording) {
            ibRecordStart.setVisibility(View.GONE);
            ibRecordStop.setVisibility(View.VISIBLE);
            ivLeftSoundVolume.setVisibility(View.VISIBLE);
            ivRightSoundVolume.setVisibility(View.VISIBLE);
            leftVolumeAnim.start();
            rightVolumeAnim.start();
        } else {
            ibRecordStart.setVisibility(View.VISIBLE);
            ibRecordStop.setVisibility(View.GONE);
            ivLeftSoundVolume.setVisibility(View.GONE);
            ivRightSoundVolume.setVisibility(View.GONE);
            leftVolumeAnim.stop();
            rightVolumeAnim.stop();
        }
    }

    /**
     * Updates the first entry for the recorded page in place, or appends one. If the user recorded
     * page 7 and is now on page 8, page 7's entry changes and currentAudio is re-read for page 8.
     */
    private void saveUserAudio(long bookPageNumber) {
        Boolean editFlag = false;
        UserAudioDto userAudioDto = null;
        for (int n = 0; n < userAudios.size(); n++) {
            userAudioDto = userAudios.get(n);
            if (userAudioDto.getBookPageNumber() == bookPageNumber) {
                editFlag = true;
                break;
            }
        }

        if (editFlag) {
            // Switching to storage type makes playUserAudio play the local file instead of the
            // server URL.
            userAudioDto.setAudioType(UserAudioDto.AUDIO_TYPE_STORAGE);
            userAudioDto.setAudioPath(audioPath);
            // The version sent with the upload, so stored version 2 becomes 3.
            userAudioDto.setVersion(audioVersion);
        } else {
            UserAudioDto userAudio = new UserAudioDto();
            userAudio.setBookPageNumber(bookPageNumber);
            userAudio.setAudioType(UserAudioDto.AUDIO_TYPE_STORAGE);
            userAudio.setAudioPath(audioPath);
            userAudio.setVersion(audioVersion);
            userAudios.add(userAudio);
        }
        currentAudio = findUserAudio(currentPageNumber);
    }

    /**
     * Linear search returning the first entry for the page, or null if none matches.
     */
    private UserAudioDto findUserAudio(long bookPageNumber) {
        UserAudioDto userAudioDto = null;

        for (int n = 0; n < userAudios.size(); n++) {
            if (userAudios.get(n).getBookPageNumber() == bookPageNumber) {
                userAudioDto = userAudios.get(n);
                break;
            }
        }

        return userAudioDto;
    }

    /**
     * Gives the same answer as findUserAudio(bookPageNumber) != null, with an early false for an
     * empty list.
     */
    private boolean hasUserAudio(long bookPageNumber) {
        if (userAudios.size() == 0) {
            return false;
        }

        Boolean editFlag = false;
        for (int n = 0; n < userAudios.size(); n++) {
            UserAudioDto userAudioDto = userAudios.get(n);
            if (userAudioDto.getBookPageNumber() == bookPageNumber) {
                editFlag = true;
                break;
            }
        }

        return editFlag;
    }

    /**
     * 0 for a friend chat, 1 for moments; set before the request and read only when the thumbnail
     * load ends, so it is the latest choice made by then.
     */
    private int shareType = 0;

    @Override
    public void onShareToFriend() {
        shareType = 0;
        WeChatShareReq weChatShareReq = new WeChatShareReq();
        weChatShareReq.setBookNumber(bookNumber);
        presenter.shareToWeChat(weChatShareReq);
    }

    @Override
    public void onShareToMoment() {
        shareType = 1;
        WeChatShareReq weChatShareReq = new WeChatShareReq();
        weChatShareReq.setBookNumber(bookNumber);
        presenter.shareToWeChat(weChatShareReq);
    }

    /**
     * Loads the thumbnail as a bitmap and shares the web page with it, using the app icon bitmap
     * instead if the load fails, so one share is attempted either way.
     */
    @Override
    public void showShareInfo(WeChatShareDto weChatShareDto) {
        LogUtils.logDebug("分享地址：" + weChatShareDto.getShareUrl());
        RequestBuilder<Bitmap> builder = Glide.with(this).asBitmap();
        builder.load(weChatShareDto.getThumbUrl());
        builder.into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                WeChatShare.shareWebpage(PicBookSpeakActivity.this,
                        "YOUR_WECHAT_APP_ID",
                        weChatShareDto.getShareUrl(),
                        weChatShareDto.getShareTitle(),
                        weChatShareDto.getDescription(),
                        resource,
                        shareType);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
                Bitmap resource = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_app);
                WeChatShare.shareWebpage(PicBookSpeakActivity.this,
                        "YOUR_WECHAT_APP_ID",
                        weChatShareDto.getShareUrl(),
                        weChatShareDto.getShareTitle(),
                        weChatShareDto.getDescription(),
                        resource,
                        shareType);
            }
        });
    }

}
