/*
 * Backs a list or grid of SongAlbum entries: each cell shows the album's title and a thumbnail
 * that Glide loads with rounded corners. getView inflates a cell only when no recycled view is
 * offered, keeping its two subviews in a holder stored as the view's tag, then binds the album at
 * that position.
 */
package com.talvitia.mongo.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.flyclass.studant.R;
import com.talvitia.mongo.model.model.SongAlbum;

import java.util.List;

public class AlbumGridAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    /**
     * Kept by reference; the list must be non-null, as getCount calls size on it.
     */
    private List<SongAlbum> albums;
    private Context context;

    public AlbumGridAdapter(Context context, List<SongAlbum> songAlbums) {
        Log.e("SDFASDFSADF", "ERRRTRTRT  songAlbums = " + songAlbums);
        this.albums = songAlbums;
        this.inflater = LayoutInflater.from(context);
        this.context = context;
    }

    @Override
    public int getCount() {
        return albums.size();
    }

    @Override
    public Object getItem(int i) {
        return albums.get(i);
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AlbumViewHolder holder;
        // A recycled cell reuses the cached holder, which skips the layout inflation and the view
        // lookups.
        if (null == convertView) {
            holder = new AlbumViewHolder();
            convertView = this.inflater.inflate(R.layout.nursery_rhymes_grid_list_view_item_layout, null);
            holder.title = convertView.findViewById(R.id.tv_nursery_rhymes_name);
            holder.icon = convertView.findViewById(R.id.iv_nursery_rhymes_icon);
            holder.icon.setScaleType(ImageView.ScaleType.FIT_XY);
            convertView.setTag(holder);
        } else {
            holder = (AlbumViewHolder) convertView.getTag();
        }
        // A null entry leaves the recycled title text unchanged.
        SongAlbum album = albums.get(position);
        // Every album shows its title; one with no thumbnail URL has its image cleared.
        if (album != null) {
            holder.title.setText(album.getTitle());
        }
        if (album != null && album.getThumbUrl() != null) {
            // Corner radius is 8 pixels, and the image is decoded at 300 by 300 pixels whatever
            // the cell size.
            RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(8)).override(300, 300);
            RequestBuilder<Drawable> builder = Glide.with(context).load(album.getThumbUrl());
            builder.apply(options);
            builder.into(holder.icon);
        } else {
            // Clearing cancels any pending load on this reused ImageView, so the previous album's
            // thumbnail cannot land in it.
            Glide.with(context).clear(holder.icon);
        }
        return convertView;
    }

    class AlbumViewHolder {

        TextView title;
        ImageView icon;
    }

}
