/*
 * Shows a grid of song albums and opens PlaySongActivity for the tapped album. onCreate inflates
 * the layout, binds the back button and grid through ButterKnife, then initViews asks the
 * presenter to load the album list from the server URL and wires the grid and back clicks. The
 * album JSON is read from the data argument of showError, which parses it on the UI thread,
 * prepends a favourites entry and installs a fresh AlbumGridAdapter over the shared albums list.
 */
package com.talvitia.mongo.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.flyclass.studant.R;
import com.talvitia.mongo.adapter.AlbumGridAdapter;
import com.talvitia.mongo.base.BasePresenter;
import com.talvitia.mongo.presenter.DataModelPresenter;
import com.talvitia.mongo.util.JsonParser;
import com.talvitia.mongo.util.Urls;
import com.talvitia.mongo.view.ErrorView;
import com.talvitia.mongo.model.model.SongAlbum;
import com.talvitia.mongo.model.model.SongAlbumList;

import java.util.ArrayList;
import java.util.List;

public class NurseryRhymesActivity extends BaseActivity implements ErrorView, View.OnClickListener {

    private String tag = "NurseryRhymesActivity";
    private AlbumGridAdapter adapter;
    private Context context;
    /**
     * Backs both the adapter and the click handler, so a grid position is also an index into this
     * list.
     */
    private List<SongAlbum> albums = new ArrayList<>();

    ImageView iv_nursery_rhymes_back;
    GridView gv_nursery_rhymes;

    DataModelPresenter model;

    /**
     * Needs model and the bound views; loadAlbums only starts the request, and the grid stays
     * empty until showError fills it.
     */
    private void initViews() {
        loadAlbums();
        gv_nursery_rhymes.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(final AdapterView<?> arg0, final View arg1, final int position, final long arg3) {
                // Because the favourites entry sits at index 0, tapping the first real album
                // (position 1) sends the number of the first parsed record.
                Intent intent = new Intent(context, PlaySongActivity.class);
                intent.putExtra("albumNumber", albums.get(position).getNumber());
                startActivity(intent);
            }
        });
        iv_nursery_rhymes_back.setOnClickListener(this);
    }

    private void loadAlbums() {
        String url = Urls.baseUrl + "course/service/song/albumList";
        model.loadAlbumList(url);
    }

    @Override
    public void initPresenter() {
        model = new DataModelPresenter();
    }

    @Override
    public void onClick(final View v) {
        switch (v.getId()) {
            case R.id.iv_nursery_rhymes_back:
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nursery_rhymes);
        // Must run before initViews, which dereferences the grid and back-button fields this
        // fills.
        ButterKnife.bind(this);
        context = this;
        initViews();
    }

    @Override
    public BasePresenter getPresenter() {
        return model;
    }

    @Override
    public void showError(final int code, final String data) {
        Log.e(tag, "ERRRTRTRT data = " + data);
        // Null or empty data is ignored, leaving the grid as it is.
        if (data != null && !"".equals(data)) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    SongAlbumList albumList = JsonParser.parseSongAlbum(data);
                    // Only code 0 is accepted; any other code leaves the list and grid untouched.
                    if (albumList.getCode() == 0) {
                        albums.addAll(albumList.getData().getRecords());
                        SongAlbum album = new SongAlbum();
                        album.setTitle("我的收藏");
                        // A title-only 我的收藏 album is inserted at slot 0, before the records.
                        albums.add(0, album);
                        if (albums.size() > 0) {
                            adapter = new AlbumGridAdapter(context, albums);
                            gv_nursery_rhymes.setAdapter(adapter);
                        }
                    }
                }
            });
        }
    }
}
