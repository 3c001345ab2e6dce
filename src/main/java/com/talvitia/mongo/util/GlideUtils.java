/*
 * Starts Glide image loads into an ImageView, caching both source data and transformed results on
 * disk; the two methods differ only in the placeholder shown while loading.
 */
package com.talvitia.mongo.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

public class GlideUtils {
    public static void loadImage(Context context, String url, ImageView imageView) {
        RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL);
        RequestBuilder<Drawable> builder =
                Glide.with(context).load(url);
        builder.apply(options);
        // into starts the load and replaces any earlier request on this view, so reused list views
        // don't show stale images.
        builder.into(imageView);
    }

    public static void loadImageWithPlaceholder(Context context, String url, ImageView imageView, int placeholderId) {
        RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(placeholderId);
        RequestBuilder<Drawable> builder =
                Glide.with(context).load(url);
        builder.apply(options);
        builder.into(imageView);
    }
}
