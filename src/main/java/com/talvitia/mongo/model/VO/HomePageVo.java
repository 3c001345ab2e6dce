/*
 * Models one section of a home page list. The constructor fixes its item type, one of NURSERY,
 * PIC_BOOK, BANNER or CARTOON. The section carries lists of banners, picture books, songs or
 * cartoons through setters. getItemType lets a multi-type adapter choose the section layout. The
 * nested PicBook holds a picture book's number, thumbnail URL, title, subtitle and word count.
 */
package com.talvitia.mongo.model.VO;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class HomePageVo implements MultiItemEntity {
    /**
     * These are the type codes returned by getItemType. Nothing here ties a code to the list that
     * has to be filled, so callers set the matching list themselves.
     */
    public static final int NURSERY = 1;
    public static final int PIC_BOOK = 2;
    public static final int BANNER = 3;
    public static final int CARTOON = 4;
    private int itemType;
    private List<BannerVo> bannerList;
    private List<PicBook> picBookList;
    private List<Song> songList;
    List<CartoonVo> cartoonList;

    /**
     * There is no no-argument constructor, so every section is created with its type and all lists
     * start null.
     */
    public HomePageVo(int itemType) {
        this.itemType = itemType;
    }

    public List<BannerVo> getBannerList() {
        return bannerList;
    }

    public List<CartoonVo> getCartoonList() {
        return cartoonList;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public List<PicBook> getPicBookList() {
        return picBookList;
    }

    public List<Song> getSongList() {
        return songList;
    }

    public void setBannerList(List<BannerVo> bannerList) {
        this.bannerList = bannerList;
    }

    public void setCartoonList(List<CartoonVo> cartoonList) {
        this.cartoonList = cartoonList;
    }

    /**
     * Changes the type after construction while keeping any lists already set.
     */
    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setPicBookList(List<PicBook> picBookList) {
        this.picBookList = picBookList;
    }

    public void setSongList(List<Song> songList) {
        this.songList = songList;
    }

    /**
     * This is separate from PicBookInfo: it has a subtitle but no version, thumbnail number, item
     * type or label.
     */
    public static class PicBook {

        /**
         * 绘本编号
         */
        private long number;

        /**
         * 绘本缩略图地址
         */
        private  String thumbUrl ;

        /**
         * 绘本标题
         */
        private String title;

        /**
         * 副标题
         */
        private String subTitle;

        /**
         * 字数
         */
        private int wordCount;

        public long getNumber() {
            return number;
        }

        public String getSubTitle() {
            return subTitle;
        }

        public String getThumbUrl() {
            return thumbUrl;
        }

        public String getTitle() {
            return title;
        }

        public int getWordCount() {
            return wordCount;
        }

        public void setNumber(long number) {
            this.number = number;
        }

        public void setSubTitle(String subTitle) {
            this.subTitle = subTitle;
        }

        public void setThumbUrl(String thumbUrl) {
            this.thumbUrl = thumbUrl;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setWordCount(int wordCount) {
            this.wordCount = wordCount;
        }
    }
}
