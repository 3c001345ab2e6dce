/*
 * Binds album rows to two layouts chosen by item type: a collection row that only exposes a
 * clickable icon, and a song-album row that shows a title and a cover image. The constructor
 * registers both layouts, and convert fills whichever one the row's type selected.
 */
package com.talvitia.mongo.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.flyclass.studant.R;
import com.talvitia.mongo.model.VO.AlbumListVo;

import java.util.List;

public class AlbumListAdapter extends BaseMultiItemQuickAdapter<AlbumListVo.Album, BaseViewHolder> {

    public AlbumListAdapter (List<AlbumListVo.Album> data, Context context){
        super(data);
        // Assigns the inherited mContext field rather than a new one, because convert hands that
        // same field to Glide for the cover load.
        this.mContext = context;
        addItemType(AlbumListVo.Album.ITEM_TYPE_COLLECTION, R.layout.item_song_album_list_collection);
        addItemType(AlbumListVo.Album.ITEM_TYPE_SONG_ALBUM_ITEM, R.layout.item_song_album_list);
    }


    @Override
    protected void convert(@NonNull BaseViewHolder helper, AlbumListVo.Album item) {
        if (item.getItemType() == AlbumListVo.Album.ITEM_TYPE_COLLECTION) {
            // Registers the icon as a child-click target so the adapter's item-child-click
            // listener receives taps on it; this row shows no data.
            helper.addOnClickListener(new int[]{R.id.item_album_iv_collection});
        } else if (item.getItemType() == AlbumListVo.Album.ITEM_TYPE_SONG_ALBUM_ITEM) {
            helper.addOnClickListener(new int[]{R.id.item_album_img_cover});
            helper.setText(R.id.item_album_tv_title, item.getTitle());
            // The cover view is also registered as a click target above, so a tap on the image
            // reaches the same child-click listener as the collection icon.
            Glide.with(mContext).load(item.getThumbUrl()).into(((ImageView) helper.getView(R.id.item_album_img_cover)));
        }

    }

}
