/*
 * Shows a picture book's pages in a horizontal, page-snapping list and plays each page's audio
 * through the shared MusicPlayer instance. The presenter loads the pages, and showPicBooks fills
 * the list and starts page one. As the user swipes, the page callbacks play, pause or resume
 * audio. When a page's audio completes, a one-thread scheduler posts a delayed step to the UI
 * thread: in auto mode it scrolls to the next page, and on the last page it opens the result
 * screen; pendingTask keeps the latest step so drags, mode changes and onDestroy can cancel it.
 */
package com.talvitia.mongo.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SnapHelper;
import android.widget.ImageView;
import android.widget.TextView;

import com.flyclass.studant.R;
import com.talvitia.mongo.adapter.ListenPicBookAdapter;
import com.talvitia.mongo.audio.MusicPlayer;
import com.talvitia.mongo.audio.MusicSource;
import com.talvitia.mongo.audio.PlayEventListener;
import com.talvitia.mongo.base.BasePresenter;
import com.talvitia.mongo.base.contract.PicBookListView;
import com.talvitia.mongo.presenter.PicBookPresenter;
import com.talvitia.mongo.util.ClickUtils;
import com.talvitia.mongo.util.ToastUtils;
import com.talvitia.mongo.model.VO.PicBookPage;
import com.talvitia.mongo.others.RecyclerViewPageChangeListener;
import com.talvitia.mongo.others.SmoothLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * 听绘本
 */
public class PicBookListenActivity extends BaseActivity implements PicBookListView, PlayEventListener {
    RecyclerView mRecyclerView;
    TextView tvIndicator;
    ImageView ivFlipToggle;
    ImageView ivBack;

    private int pageCount = 0;
    /**
     * Zero-based index of the selected page; compared with pages.size() - 1 to detect the last
     * page.
     */
    private int currentPage = 0;
    private List<PicBookPage> pages = new ArrayList<>();
    private SmoothLinearLayoutManager layoutManager;
    private ListenPicBookAdapter adapter;
    private int playMode;
    private long bookNumber;
    private String thumbUrl;
    private String picBookTitle;
    private PicBookPresenter presenter;
    /**
     * One worker thread runs the 2-second delayed steps; created in initViews and shut down in
     * onDestroy.
     */
    private ScheduledExecutorService scheduler;
    /**
     * False from an audio completion until the next start, so togglePlayMode knows the page has
     * finished and can turn it at once.
     */
    private boolean canAutoScroll = true;
    private Future pendingTask;

    @Override
    public void initPresenter() {
        presenter = new PicBookPresenter(this);
    }

    /**
     * Hands the cover URL and title to the result screen, then finishes so this screen is not left
     * beneath it.
     */
    private void openResultPage() {
        Intent intent = new Intent(this, PicBookListenResultActivity.class);
        intent.putExtra("thumbUrl", thumbUrl);
        intent.putExtra("title", picBookTitle);
        startActivity(intent);
        finish();
    }

    @Override
    public void onBufferingUpdate(int percent) {

    }

    @Override
    public void onCompletion() {
        canAutoScroll = false;
        if (currentPage == pages.size() - 1) {
            //最后一页
            pendingTask = scheduler.schedule(new Runnable() {
                @Override
                public void run() {
                    // The scheduler thread is not the UI thread, so starting the next activity is
                    // posted back to it.
                    runOnUiThread(() -> openResultPage());
                }
            }, 2, TimeUnit.SECONDS);
        }
        if (playMode == 2) {
            //手动模式
            return;
        }
        //自动滚到下一页
        if (currentPage < pages.size() - 1 && !scheduler.isShutdown()) {
            // Example: with 5 pages, completing index 2 turns to index 3 after 2 seconds, while
            // completing index 4 only schedules the result screen above. The isShutdown check
            // avoids scheduling on a shut-down executor, which rejects new tasks.
            pendingTask = scheduler.schedule(new Runnable() {
                @Override
                public void run() {
                    runOnUiThread(() -> {
                        if (mRecyclerView == null) {
                            return;
                        }
                        // Targets one past the first visible item; the page change that follows is
                        // what plays the next page's audio, through onPageSelected.
                        mRecyclerView.smoothScrollToPosition(layoutManager.findFirstVisibleItemPosition() + 1);
                    });
                }
            }, 2, TimeUnit.SECONDS);
        }
    }

    @Override
    public void onPlayStarted(Object music) {
    }

    @Override
    public void onPaused() {
    }

    @Override
    public void onStarted() {
        canAutoScroll = true;
    }

    @Override
    protected boolean isBaseLayoutEnabled() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_listen_pic_book);
        Intent intent = getIntent();
        bookNumber = intent.getLongExtra("bookNumber", 0);
        thumbUrl = intent.getStringExtra("thumbUrl");
        picBookTitle = intent.getStringExtra("picBookTitle");
        playMode = 1;
        initViews();
    }

    private void initViews() {
        // Created before loading starts, since completions from the playback that showPicBooks
        // begins schedule on it.
        scheduler = Executors.newScheduledThreadPool(1);
        MusicPlayer.getInstance().addOnPlayEventListener(this);
        presenter.loadPicBookPages(bookNumber);
        layoutManager = new SmoothLinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(adapter = new ListenPicBookAdapter(this, pages));

        // Makes each swipe settle on one whole page, so list positions match book pages.
        SnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(mRecyclerView);
        mRecyclerView.addOnScrollListener(new RecyclerViewPageChangeListener(snapHelper, new RecyclerViewPageChangeListener.PageChangeCallback() {

            @Override
            public void onDragStarted(RecyclerView recyclerView, int position) {

                // A drag pauses audio and cancels any pending page turn or result screen, so a
                // delayed step cannot undo the user's swipe.
                MusicPlayer.getInstance().pauseIfPlaying();
                if (pendingTask != null) {
                    pendingTask.cancel(true);
                }
            }

            @Override
            public void onPageSelected(int oldPosition, int newPosition) {
                currentPage = newPosition;
                // Same position means the drag snapped back, so the audio paused in onDragStarted
                // resumes; otherwise the new page's audio starts and the one-based indicator
                // updates, e.g. index 2 of 5 shows 3/5.
                if (oldPosition == newPosition) {
                    MusicPlayer.getInstance().resumeIfPaused();
                } else {
                    MusicPlayer.getInstance().play(new MusicSource(pages.get(newPosition).getAudioUrl()));
                    if (tvIndicator != null) {
                        tvIndicator.setText((newPosition + 1) + "/" + pageCount);
                    }
                }
            }

            @Override
            public void onStateChanged(RecyclerView recyclerView, int newState) {

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

            }
        }));
        ClickUtils.bindThrottleClick(aVoid -> {
            finish();
        }, ivBack);
        ClickUtils.bindThrottleClick(aVoid -> {
            //切换播放模式
            togglePlayMode();
        }, ivFlipToggle);
    }

    private void togglePlayMode() {
        if (playMode == 1) {
            playMode = 2;
            ivFlipToggle.setImageResource(R.mipmap.ic_pic_book_play_manual);
            ToastUtils.show("进入手动播放原声模式");
            // Only a pending page turn is cancelled; the last page's result screen opens in
            // either mode.
            if (pendingTask != null && currentPage < pages.size() - 1) {
                pendingTask.cancel(true);
            }
        } else if (playMode == 2) {
            playMode = 1;
            ivFlipToggle.setImageResource(R.mipmap.ic_pic_book_play_auto);
            ToastUtils.show("进入自动播放原声模式");
            // If the page already finished while in manual mode, switching back turns it now
            // instead of waiting for another completion; the last page is left to the result step.
            if (!canAutoScroll && currentPage < pages.size() - 1) {
                mRecyclerView.smoothScrollToPosition(layoutManager.findFirstVisibleItemPosition() + 1);
            }
        }
    }

    @Override
    public BasePresenter getPresenter() {
        return presenter;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing the listener stops further onCompletion calls, which would otherwise schedule
        // work on the scheduler after shutdown. Stopping gives up the audio focus, so no later
        // focus gain resumes this screen's sound.
        MusicPlayer.getInstance().stop();
        MusicPlayer.getInstance().removeOnPlayEventListener(this);
        if (pendingTask != null) {
            pendingTask.cancel(true);
        }
        // Delayed tasks queued before shutdown still run by default, which is why pendingTask is
        // cancelled first; shutdown then lets the worker thread end.
        if (!scheduler.isShutdown()) {
            scheduler.shutdown();
        }
    }

    @Override
    public void showPicBooks(List<PicBookPage> data) {
        // data must hold at least one page, because page 0's audio starts at once; the list,
        // indicator and current index are reset for each new load.
        pageCount = data.size();
        this.currentPage = 0;
        tvIndicator.setText("1" + "/" + pageCount);
        pages.clear();
        pages.addAll(data);
        adapter.notifyDataSetChanged();
        MusicPlayer.getInstance().play(new MusicSource(pages.get(0).getAudioUrl()));
    }
}
