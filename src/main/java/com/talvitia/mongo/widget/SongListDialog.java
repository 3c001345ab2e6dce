/*
 * Bottom-sheet dialog that lists songs. Tapping one posts a SongSelectEvent with the song and its
 * position on the default EventBus, then closes the dialog. setSongs copies items into the list
 * the adapter is built on, and both bindView and show refresh the adapter, so songs set before
 * show appear when it opens. The context is taken in onAttach and cleared in onDetach.
 */
package com.talvitia.mongo.widget;

import android.content.Context;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyclass.studant.R;
import com.talvitia.mongo.adapter.DialogSongListAdapter;
import com.talvitia.mongo.event.SongSelectEvent;
import com.talvitia.mongo.util.ClickUtils;
import com.talvitia.mongo.model.VO.Song;

import java.util.ArrayList;
import java.util.List;

import me.shaohui.bottomdialog.BaseBottomDialog;

import org.greenrobot.eventbus.EventBus;

public class SongListDialog extends BaseBottomDialog {

    /**
     * This list instance is handed to the adapter. setSongs therefore clears and refills it in
     * place; assigning a new list to the field would leave the adapter showing the old one.
     */
    private List<Song> songs = new ArrayList<>();

    private Context context = getActivity();

    private RecyclerView recyclerView;

    private DialogSongListAdapter adapter;

    /**
     * Only the contents are copied, so later changes to the caller's list are not reflected here.
     */
    public void setSongs(List<Song> songs) {
        this.songs.clear();
        this.songs.addAll(songs);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_song_list;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The adapter built in bindView receives this context.
        this.context = context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        context = null;
    }

    @Override
    public void bindView(View rootView) {
        Button button = rootView.findViewById(R.id.dialog_song_list_btn_close);

        ClickUtils.bindThrottleClick(v -> {
            dismiss();
        }, button);

        recyclerView = rootView.findViewById(R.id.dialog_song_list_recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        adapter = new DialogSongListAdapter(R.layout.item_dialog_song_list, songs, context);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the same list the adapter displays, so songs.get(position) is
                // the tapped song.
                EventBus.getDefault().post(new SongSelectEvent(songs.get(position), position));
                dismiss();
            }
        });
        adapter.notifyDataSetChanged();

    }

    @Override
    public void show(FragmentManager fragmentManager) {
        super.show(fragmentManager);

        // The adapter is null until bindView first runs, so on the first show only bindView's
        // refresh applies. On later shows, this call picks up songs set in the meantime.
        if (adapter != null){
            adapter.notifyDataSetChanged();
        }

    }
}
