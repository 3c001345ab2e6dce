/*
 * Renders songs in a dialog list with a title and a duration, and highlights the row whose song
 * reports itself as playing. Every bind sets both branches of the state explicitly, so a recycled
 * row never keeps the highlight of the song it showed before.
 */
package com.talvitia.mongo.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.flyclass.studant.R;
import com.talvitia.mongo.model.VO.Song;
import com.talvitia.mongo.util.TimeUtils;

import java.util.List;

public class DialogSongListAdapter extends BaseQuickAdapter<Song, BaseViewHolder> {
    private Context context;

    public DialogSongListAdapter(int layoutResId, @Nullable List<Song> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Song song) {
        helper.setText(R.id.item_dialog_song_list_name, song.getTitle());
        // The duration is held as a string. It is parsed to an int and multiplied by 1000 before
        // formatting, so a value of "95" is passed as 95000. A null or non-numeric string makes
        // parseInt throw.
        helper.setText(R.id.item_dialog_song_list_duration, TimeUtils.formatDuration(Integer.parseInt(song.getDuration())*1000));
        // Toggles the left line's gone state and switches both texts between the col_ffffc300
        // color for the playing song and col_666666 for every other song.
        if (song.getPlaying()) {
            helper.setGone(R.id.item_dialog_song_list_left_line, true);
            helper.setTextColor(R.id.item_dialog_song_list_name, context.getResources().getColor(R.color.col_ffffc300));
            helper.setTextColor(R.id.item_dialog_song_list_duration, context.getResources().getColor(R.color.col_ffffc300));
        } else {
            helper.setGone(R.id.item_dialog_song_list_left_line, false);
            helper.setTextColor(R.id.item_dialog_song_list_name, context.getResources().getColor(R.color.col_666666));
            helper.setTextColor(R.id.item_dialog_song_list_duration, context.getResources().getColor(R.color.col_666666));
        }
    }
}
