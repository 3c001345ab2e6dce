/*
 * Home page list of banner, nursery song, picture book and cartoon rows shown in a RecyclerView
 * through HomePageAdapter. initView fills the list with three placeholder rows and wires refresh
 * and clicks. HomePagePresenter.loadHomePage runs at creation and on each pull, and its result
 * arrives in showHomePages, which refills the list and remembers the NURSERY row for playSong.
 * Child clicks open music, picture book, video or category screens, and banner auto-play follows
 * onStart and onStop.
 */
package com.talvitia.mongo.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyclass.studant.R;
import com.talvitia.mongo.adapter.HomePageAdapter;
import com.talvitia.mongo.base.BasePresenter;
import com.talvitia.mongo.base.contract.HomePageView;
import com.talvitia.mongo.presenter.HomePagePresenter;
import com.talvitia.mongo.model.VO.CartoonBean;
import com.talvitia.mongo.model.VO.CartoonVo;
import com.talvitia.mongo.model.VO.HomePageVo;
import com.talvitia.mongo.ui.activity.CartoonCategoryActivity;
import com.talvitia.mongo.ui.activity.MusicActivity;
import com.talvitia.mongo.ui.activity.PicBookCoverActivity;
import com.talvitia.mongo.ui.activity.PicBookListActivity;
import com.talvitia.mongo.ui.activity.SongAlbumListActivity;
import com.talvitia.mongo.ui.activity.VideoPlayerActivity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class HomePageFragmentNew extends BaseFragment implements HomePageView {

    /**
     * One list object for the fragment's life: showHomePages clears and refills it instead of
     * assigning a new list, so the object passed to the adapter's constructor is the one that
     * changes.
     */
    List<HomePageVo> vos = new ArrayList<>();

    HomePageAdapter adapter;

    HomePagePresenter presenter;

    RecyclerView mRecyclerView;
    RefreshLayout mRefreshLayout;
    /**
     * The NURSERY row from the latest showHomePages call that had one; null until then.
     */
    private HomePageVo currentSongVo = null;


    private void initView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());

        // Seeds one empty row each of BANNER, NURSERY and PIC_BOOK so the list shows its sections
        // before the first load returns.
        HomePageVo vo1 = new HomePageVo(HomePageVo.BANNER);
        HomePageVo vo2 = new HomePageVo(HomePageVo.NURSERY);
        HomePageVo vo3 = new HomePageVo(HomePageVo.PIC_BOOK);


        vos.clear();
        vos.add(vo1);
        vos.add(vo2);
        vos.add(vo3);

        // Assigns adapter inline; onStart and onStop test it for null because it exists only after
        // initView.
        mRecyclerView.setAdapter(adapter = new HomePageAdapter(vos, activity));
        mRefreshLayout.setPrimaryColorsId(new int[]{R.color.col_b1b1b1});
        mRefreshLayout.setOnRefreshListener(refreshLayout -> {
            presenter.loadHomePage();
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // position is the adapter row clicked. Picture book and cartoon buttons read a
                // fixed index 0, 1 or 2 from that row's list, while song buttons go through
                // currentSongVo instead of the row.
                switch (view.getId()) {
                    case R.id.iv_ihpl_song_0:
                        playSong(0);
                        break;
                    case R.id.iv_ihpl_song_1:
                        playSong(1);
                        break;
                    case R.id.iv_ihpl_song_2:
                        playSong(2);
                        break;
                    case R.id.iv_ihpl_pic_book_0:
                        HomePageVo.PicBook picBook = vos.get(position).getPicBookList().get(0);
                        PicBookCoverActivity.start(getActivity(), picBook.getNumber(), picBook.getThumbUrl(), picBook.getWordCount(), picBook.getTitle());
                        break;
                    case R.id.iv_ihpl_pic_book_1:
                        HomePageVo.PicBook picBook1 = vos.get(position).getPicBookList().get(1);
                        PicBookCoverActivity.start(getActivity(), picBook1.getNumber(), picBook1.getThumbUrl(), picBook1.getWordCount(), picBook1.getTitle());
                        break;
                    case R.id.iv_ihpl_pic_book_2:
                        HomePageVo.PicBook picBook2 = vos.get(position).getPicBookList().get(2);
                        PicBookCoverActivity.start(getActivity(), picBook2.getNumber(), picBook2.getThumbUrl(), picBook2.getWordCount(), picBook2.getTitle());
                        break;
                    case R.id.item_home_page_song_more_btn:
                        Intent intent1 = new Intent(activity, SongAlbumListActivity.class);
                        startActivity(intent1);
                        break;
                    case R.id.iv_ihpl_cartoon_0:
                        CartoonVo cartoonVo = vos.get(position).getCartoonList().get(0);
                        // Copies the four fields VideoPlayerActivity needs from the list item into
                        // a CartoonBean.
                        CartoonBean bean = new CartoonBean();
                        bean.setNumber(cartoonVo.getNumber());
                        bean.setCoverUrl(cartoonVo.getCoverUrl());
                        bean.setTitle(cartoonVo.getTitle());
                        bean.setVideoNumber(cartoonVo.getVideoNumber());
                        VideoPlayerActivity.start(activity,bean);
                        break;
                    case R.id.iv_ihpl_cartoon_1:
                        CartoonVo cartoonVo2 = vos.get(position).getCartoonList().get(1);
                        CartoonBean bean2 = new CartoonBean();
                        bean2.setNumber(cartoonVo2.getNumber());
                        bean2.setCoverUrl(cartoonVo2.getCoverUrl());
                        bean2.setTitle(cartoonVo2.getTitle());
                        bean2.setVideoNumber(cartoonVo2.getVideoNumber());
                        VideoPlayerActivity.start(activity,bean2);
                        break;
                    case R.id.item_home_page_cartoon_more_btn:
                        CartoonCategoryActivity.start(activity);
                        break;
                    case R.id.item_home_page_more_btn:
                        Intent intent2 = new Intent(activity, PicBookListActivity.class);
                        startActivity(intent2);
                        break;
                }
            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Runs the base setup first, which binds mRecyclerView and mRefreshLayout and creates
        // presenter, all used by initView and loadHomePage.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        initView();
        presenter.loadHomePage();
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (null != adapter)
            adapter.startBannerAutoPlay();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (null != adapter)
            adapter.stopBannerAutoPlay();
    }

    @Override
    public BasePresenter getPresenter() {
        return presenter;
    }

    @Override
    public void createPresenter() {
        presenter = new HomePagePresenter(this);
    }

    @Override
    public void showHomePages(List<HomePageVo> vos) {
        // Clearing drops the placeholder rows from initView; the same list object is refilled.
        this.vos.clear();
        this.vos.addAll(vos);
        adapter.notifyDataSetChanged();
        // Ends the pull-to-refresh animation after a 500 millisecond delay, after the first load
        // as well as after pulled refreshes.
        mRefreshLayout.finishRefresh(500);

        // item type 1 holds the song list used by playSong
        for (HomePageVo item : this.vos) {
            // The loop stops at the first NURSERY row; if the new data has none, currentSongVo
            // keeps the row from an earlier call.
            if(item.getItemType() == HomePageVo.NURSERY){
                currentSongVo = item;
                break;
            }
        }
    }

    /**
     * Looks up the album and song numbers for slot pos of the remembered NURSERY row, falls back
     * to empty strings, and opens MusicActivity either way. For example, with two songs and pos 2
     * the size test 2 > 2 fails, so both strings stay empty.
     */
    private void playSong(int pos) {
        String albumNumber = "";
        String number = "";

        if (currentSongVo != null
                && currentSongVo.getSongList().size() > pos
                && currentSongVo.getSongList().get(pos) != null) {
            albumNumber = currentSongVo.getSongList().get(pos).getAlbumNumber();
            number = currentSongVo.getSongList().get(pos).getNumber();
        }

        MusicActivity.startForSong(activity, albumNumber, number);
    }

    /**
     * Keeps EventBus off, the same as the base default.
     */
    @Override
    protected boolean isEventBusEnabled() {
        return false;
    }

    @Override
    protected void initData(Bundle bundle) {
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_page_new;
    }
}
