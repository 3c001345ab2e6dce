/*
 * Runs a grid of song albums, three per row. A collection placeholder is inserted first, so index
 * 0 is always the collection entry. Albums loaded by the presenter are appended after it. Tapping
 * a cover opens MusicActivity for that album's number. Tapping the collection icon opens the
 * playlist when logged in, and the login screen otherwise.
 */
package com.talvitia.mongo.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyclass.studant.R;
import com.talvitia.mongo.adapter.AlbumListAdapter;
import com.talvitia.mongo.base.BasePresenter;
import com.talvitia.mongo.base.contract.AlbumListView;
import com.talvitia.mongo.model.VO.AlbumListVo;
import com.talvitia.mongo.others.login.UserSession;
import com.talvitia.mongo.presenter.AlbumPresenter;
import com.talvitia.mongo.widget.decoration.AlbumListItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class SongAlbumListActivity extends BaseActivity implements AlbumListView {

    RecyclerView mRecyclerView;

    private AlbumListAdapter adapter;
    private List<AlbumListVo.Album> albums = new ArrayList<>();
    private AlbumPresenter presenter;

    /**
     * The token is checked at tap time, so logging in elsewhere takes effect without rebuilding
     * this screen.
     */
    private void goToMusicOrLogin() {
        if (UserSession.isTokenValid()){
            MusicActivity.startForPlaylist(this);
        } else {
            LoginActivity.start(SongAlbumListActivity.this);
        }
    }

    private void initView(){
        setToolbarTitle("儿歌专辑");

        // The placeholder is added before the adapter is attached and before any data loads, so it
        // keeps index 0 and every real album sits one position later.
        AlbumListVo.Album album = new AlbumListVo.Album();
        album.setItemType(AlbumListVo.Album.ITEM_TYPE_COLLECTION);
        albums.add(album);

        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.addItemDecoration(new AlbumListItemDecoration());
        adapter = new AlbumListAdapter(albums, this);
        mRecyclerView.setAdapter(adapter);

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.item_album_img_cover){
                    // The click position indexes the same albums list that backs the adapter,
                    // placeholder included, so position 1 is the first loaded album.
                    MusicActivity.startForAlbum(SongAlbumListActivity.this, albums.get(position).getNumber());
                } else if (view.getId() == R.id.item_album_iv_collection){
                    goToMusicOrLogin();
                }
            }
        });
    }

    @Override
    public void initPresenter() {
        presenter = new AlbumPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_song_album_list);

        initView();
        // Loading starts after initView, so the adapter already exists when showAlbumList is
        // called back.
        presenter.loadAlbums();
    }

    @Override
    public BasePresenter getPresenter() {
        return presenter;
    }

    /**
     * Appends without clearing, so each call adds to what is already shown; notifyDataSetChanged
     * then redraws the whole grid.
     */
    @Override
    public void showAlbumList(List<AlbumListVo.Album> data) {
        albums.addAll(data);
        adapter.notifyDataSetChanged();
    }
}
