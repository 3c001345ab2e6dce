/*
 * Feeds banner slides to the banner library: each slide object is cast to BannerVo, and its cover
 * URL is loaded through GlideUtils into a rounded ImageView that this loader also creates.
 */
package com.talvitia.mongo.others;

import android.content.Context;
import android.widget.ImageView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.talvitia.mongo.util.DeviceUtils;
import com.talvitia.mongo.util.GlideUtils;
import com.talvitia.mongo.model.VO.BannerVo;
import com.youth.banner.loader.ImageLoader;

public class GlideImageLoaderForBanner extends ImageLoader {


    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        // The cast throws ClassCastException if the banner's data list holds anything other than
        // BannerVo.
        BannerVo banner = (BannerVo) path;

        GlideUtils.loadImage(context, banner.getCoverImgUrl(), imageView);
    }


    @Override
    public ImageView createImageView(Context context) {

        RoundedImageView roundedImageView = new RoundedImageView(context);
        roundedImageView.setScaleType(ImageView.ScaleType.FIT_XY);
        // An 8 dp corner radius is converted to pixels for the current screen density.
        roundedImageView.setCornerRadius(DeviceUtils.dpToPx(8.0F));

        return roundedImageView;
    }
}
