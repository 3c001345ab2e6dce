/*
 * Builds the home page as a list of sections. A banner, nursery songs, picture books and cartoons
 * each map to their own layout. convert switches on the holder's view type, which matches the
 * types registered in the constructor, and fills fixed numbered slots from the section's list. The
 * banner view is kept in a field so the host can start and stop auto-play, which only works once a
 * banner row has been bound.
 */
package com.talvitia.mongo.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.flyclass.studant.R;
import com.talvitia.mongo.Application.AppApplication;
import com.talvitia.mongo.model.VO.CartoonVo;
import com.talvitia.mongo.model.VO.HomePageVo;
import com.talvitia.mongo.model.VO.Song;
import com.talvitia.mongo.others.GlideImageLoaderForBanner;
import com.talvitia.mongo.util.DeviceUtils;
import com.youth.banner.Banner;

import java.util.List;

public class HomePageAdapter extends BaseMultiItemQuickAdapter<HomePageVo, BaseViewHolder> {

    private Context context;

    /**
     * Holds the most recently bound banner view, and stays null until a BANNER row has gone
     * through convert.
     */
    private Banner banner;

    /**
     * The list parameter is a raw List, so the compiler does not check that its elements are
     * HomePageVo.
     */
    public HomePageAdapter(List data, Context context) {
        super(data);
        this.context = context;
        addItemType(HomePageVo.BANNER, R.layout.item_home_page_list_banner);
        addItemType(HomePageVo.NURSERY, R.layout.item_home_page_list_nursery);
        addItemType(HomePageVo.PIC_BOOK, R.layout.item_home_page_list_pic_book);
        addItemType(HomePageVo.CARTOON, R.layout.item_home_page_list_cartoon);
    }

    /**
     * Does nothing while no banner has been bound. A caller that starts auto-play before the first
     * layout pass has no effect and must call again later.
     */
    public void startBannerAutoPlay() {
        if (banner != null) {
            banner.startAutoPlay();
        }
    }

    public void stopBannerAutoPlay() {
        if (banner != null) {
            banner.stopAutoPlay();
        }
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, HomePageVo item) {
        // Switches on the holder's view type instead of calling item.getItemType(). The two match
        // because addItemType tied each type to its layout in the constructor.
        switch (baseViewHolder.getItemViewType()) {
            case HomePageVo.NURSERY:
                // The "more" button is registered even when the song list is empty or null, so the
                // section header stays clickable.
                baseViewHolder.addOnClickListener(new int[]{R.id.item_home_page_song_more_btn});
                // Each slot has its own size guard. With two songs, slots 0 and 1 are filled and
                // slot 2 is left untouched, keeping whatever the layout or an earlier bind put
                // there.
                if (item != null && item.getSongList() != null && item.getSongList().size() > 0) {
                    baseViewHolder.addOnClickListener(new int[]{R.id.iv_ihpl_song_0});
                    Song vo0 = item.getSongList().get(0);
                    baseViewHolder.setText(R.id.tv_ihpl_song_0, vo0.getTitle())
                            .setText(R.id.tv_ihpl_song_subtitle_0, vo0.getSubTitle());
                    Glide.with(context).load(vo0.getThumbUrl()).into((ImageView) baseViewHolder.getView(R.id.iv_ihpl_song_0));
                }
                if (item != null && item.getSongList() != null && item.getSongList().size() > 1) {
                    baseViewHolder.addOnClickListener(new int[]{R.id.iv_ihpl_song_1});
                    Song vo1 = item.getSongList().get(1);
                    baseViewHolder.setText(R.id.tv_ihpl_song_1, vo1.getTitle())
                            .setText(R.id.tv_ihpl_song_subtitle_1, vo1.getSubTitle());
                    Glide.with(context).load(vo1.getThumbUrl()).into((ImageView) baseViewHolder.getView(R.id.iv_ihpl_song_1));
                }
                if (item != null && item.getSongList() != null && item.getSongList().size() > 2) {
                    baseViewHolder.addOnClickListener(new int[]{R.id.iv_ihpl_song_2});
                    Song vo2 = item.getSongList().get(2);
                    baseViewHolder.setText(R.id.tv_ihpl_song_2, vo2.getTitle())
                            .setText(R.id.tv_ihpl_song_subtitle_2, vo2.getSubTitle());
                    Glide.with(context).load(vo2.getThumbUrl()).into((ImageView) baseViewHolder.getView(R.id.iv_ihpl_song_2));
                }
                break;
            case HomePageVo.PIC_BOOK:
                // Uses the same three-slot pattern as the nursery section: only indices that exist
                // in the picture-book list are bound and made clickable.
                baseViewHolder.addOnClickListener(new int[]{R.id.item_home_page_more_btn});

                if (item != null && item.getPicBookList() != null && item.getPicBookList().size() > 0) {
                    baseViewHolder.addOnClickListener(new int[]{R.id.iv_ihpl_pic_book_0});
                    HomePageVo.PicBook vo0 = item.getPicBookList().get(0);
                    baseViewHolder.setText(R.id.tv_ihpl_pic_book_0, vo0.getTitle());
                    Glide.with(context).load(vo0.getThumbUrl()).into((ImageView) baseViewHolder.getView(R.id.iv_ihpl_pic_book_0));
                }

                if (item != null && item.getPicBookList() != null && item.getPicBookList().size() > 1) {
                    baseViewHolder.addOnClickListener(new int[]{R.id.iv_ihpl_pic_book_1});
                    HomePageVo.PicBook vo1 = item.getPicBookList().get(1);
                    baseViewHolder.setText(R.id.tv_ihpl_pic_book_1, vo1.getTitle());
                    Glide.with(context).load(vo1.getThumbUrl()).into((ImageView) baseViewHolder.getView(R.id.iv_ihpl_pic_book_1));
                }

                if (item != null && item.getPicBookList() != null && item.getPicBookList().size() > 2) {
                    baseViewHolder.addOnClickListener(new int[]{R.id.iv_ihpl_pic_book_2});
                    HomePageVo.PicBook vo2 = item.getPicBookList().get(2);
                    baseViewHolder.setText(R.id.tv_ihpl_pic_book_2, vo2.getTitle());
                    Glide.with(context).load(vo2.getThumbUrl()).into((ImageView) baseViewHolder.getView(R.id.iv_ihpl_pic_book_2));
                }
                break;
            case HomePageVo.BANNER:
                // Overwrites the field on every banner bind, so start and stop always act on the
                // last banner view that was bound.
                banner = baseViewHolder.getView(R.id.item_home_page_list_banner);
                ViewGroup.LayoutParams layoutParams = banner.getLayoutParams();
                int screenWidth = AppApplication.getInstance().getResources().getDisplayMetrics().widthPixels;
                // Height is 2/5 of the screen width minus 15dp of margin on each side. On a
                // 1080px-wide screen where dpToPx(15) returns 45, that is (1080 - 90) * 2 / 5 =
                // 396 pixels.
                int bannerHeight = (screenWidth - DeviceUtils.dpToPx(15.0F) * 2) * 2 / 5;
                layoutParams.height = bannerHeight;
                banner.setLayoutParams(layoutParams);

                // A fresh image loader is set on every bind, before setImages and start, so the
                // banner has a loader when it fetches its pictures.
                banner.setImageLoader(new GlideImageLoaderForBanner());

                // A null banner list skips setImages, but start() still runs, so the banner starts
                // with the images it already had.
                if (item.getBannerList() != null) {
                    banner.setImages(item.getBannerList());
                }
                banner.start();
                break;

            // Cartoons fill only two slots, and each cover loads from getCoverUrl rather than a
            // thumbnail URL. This is the last case, so there is no break.
            case HomePageVo.CARTOON:
                baseViewHolder.addOnClickListener(new int[]{R.id.item_home_page_cartoon_more_btn});
                if (item != null && item.getCartoonList() != null && item.getCartoonList().size() > 0) {
                    baseViewHolder.addOnClickListener(new int[]{R.id.iv_ihpl_cartoon_0});
                    CartoonVo vo0 = item.getCartoonList().get(0);
                    baseViewHolder.setText(R.id.tv_ihpl_cartoon_0, vo0.getTitle())
                            .setText(R.id.tv_ihpl_cartoon_subtitle_0, vo0.getSubTitle());
                    Glide.with(context).load(vo0.getCoverUrl()).into((ImageView) baseViewHolder.getView(R.id.iv_ihpl_cartoon_0));
                }
                if (item != null && item.getCartoonList() != null && item.getCartoonList().size() > 1) {
                    baseViewHolder.addOnClickListener(new int[]{R.id.iv_ihpl_cartoon_1});
                    CartoonVo vo1 = item.getCartoonList().get(1);
                    baseViewHolder.setText(R.id.tv_ihpl_cartoon_1, vo1.getTitle())
                            .setText(R.id.tv_ihpl_cartoon_subtitle_1, vo1.getSubTitle());
                    Glide.with(context).load(vo1.getCoverUrl()).into((ImageView) baseViewHolder.getView(R.id.iv_ihpl_cartoon_1));
                }
        }
    }


}
