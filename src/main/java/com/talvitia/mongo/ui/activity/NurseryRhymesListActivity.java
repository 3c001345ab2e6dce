/*
 * Lists the songs of one album and opens PlaySongActivity on a tapped song with both the album and
 * song numbers. The album number comes from the launching intent's albumNumber extra; onCreate
 * reads it before initViews so that loadRhymes can send it to the presenter as a decimal string.
 * The song list JSON is taken from showError's data argument, parsed on the UI thread and appended
 * to the EasyRecyclerView adapter, which shows a progress view until items arrive and the
 * view_nomore footer below them.
 */
package com.talvitia.mongo.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.flyclass.studant.R;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.talvitia.mongo.adapter.ERNurseryRhymesAdapter;
import com.talvitia.mongo.base.BasePresenter;
import com.talvitia.mongo.presenter.DataModelPresenter;
import com.talvitia.mongo.util.JsonParser;
import com.talvitia.mongo.util.Urls;
import com.talvitia.mongo.view.ErrorView;
import com.talvitia.mongo.model.model.NurseryRhymes;
import com.talvitia.mongo.model.model.NurseryRhymesList;

import java.util.List;

public class NurseryRhymesListActivity extends BaseActivity implements ErrorView, View.OnClickListener {

    private String tag = "NurseryRhymesListActivity";
    private ERNurseryRhymesAdapter adapter;
    private Context context;
    /**
     * Assigned in showError from the parsed records; the click handler reads the tapped song's
     * number from it by adapter position.
     */
    private List<NurseryRhymes> rhymes;
    /**
     * Defaults to 0 when the extra is absent, and 0 is then what gets sent to the server and
     * forwarded to PlaySongActivity.
     */
    private long albumNumber;

    ImageView iv_nursery_rhymes_list_back;
    EasyRecyclerView erv_nursery_rhymes_list;

    DataModelPresenter model;

    private void initViews() {
        erv_nursery_rhymes_list.setLayoutManager(new LinearLayoutManager(context));
        adapter = new ERNurseryRhymesAdapter(context);
        erv_nursery_rhymes_list.setAdapterWithProgress(adapter);
        adapter.setNoMore(R.layout.view_nomore);
        adapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(int position) {
                Log.e(tag, "ERRRTRTRT data albumNumber 2 = " + albumNumber);
                // albumNumber is the same for every song in this list; songNumber picks the entry
                // inside that album.
                Intent intent = new Intent(context, PlaySongActivity.class);
                intent.putExtra("albumNumber", albumNumber);
                intent.putExtra("songNumber", rhymes.get(position).getNumber());
                startActivity(intent);
            }
        });

        loadRhymes();
        iv_nursery_rhymes_list_back.setOnClickListener(this);
    }

    private void loadRhymes() {
        String url = Urls.baseUrl + "course/service/song/albumSongList";
        // For example, albumNumber 57 is sent as the string "57".
        String data = String.valueOf(albumNumber);
        model.loadNurseryRhymes(url, data);
    }

    @Override
    public void initPresenter() {
        model = new DataModelPresenter();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_nursery_rhymes_list_back:
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nursery_rhymes_list);
        ButterKnife.bind(this);
        context = this;
        // Read before initViews because loadRhymes, called from there, uses it.
        albumNumber = getIntent().getLongExtra("albumNumber", 0);
        Log.e(tag, "ERRRTRTRT data albumNumber = " + albumNumber);
        initViews();
    }

    @Override
    public BasePresenter getPresenter() {
        return model;
    }

    @Override
    public void showError(int code, final String data) {
        if (data != null && !"".equals(data)) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    NurseryRhymesList rhymesList = JsonParser.parseNurseryRhymes(data);
                    // Only a code 0 reply with at least one record reaches the adapter; anything
                    // else leaves the list as it was.
                    if (rhymesList.getCode() == 0) {
                        rhymes = rhymesList.getData().getRecords();
                        if (rhymes.size() > 0) {
                            adapter.addAll(rhymes);
                        }
                    }
                }
            });
        }
    }
}
