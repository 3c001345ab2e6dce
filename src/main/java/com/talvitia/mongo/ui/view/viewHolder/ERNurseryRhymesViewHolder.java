/*
 * Shows one nursery rhyme row in an EasyRecyclerView list. It inflates item_nursery_rhymes and
 * fills the song name and singer text views that ButterKnife binds from that layout.
 */
package com.talvitia.mongo.ui.view.viewHolder;

import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.flyclass.studant.R;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.talvitia.mongo.Application.AppApplication;
import com.talvitia.mongo.model.model.NurseryRhymes;

public class ERNurseryRhymesViewHolder extends BaseViewHolder<NurseryRhymes> {
    TextView ev_item_song_name;

    TextView ev_item_singer;

    public ERNurseryRhymesViewHolder(ViewGroup parent) {
        super(parent, R.layout.item_nursery_rhymes);
        AppApplication.getInstance();
        // Must come after super, because itemView only exists once the base class has inflated the
        // layout.
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void setData(NurseryRhymes data) {
        super.setData(data);
        // A null item leaves the previous row's text in place.
        if (data != null) {
            ev_item_song_name.setText(data.getTitle());
            ev_item_singer.setText(data.getAuthorName());
        }
    }
}
