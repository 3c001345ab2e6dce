/*
 * Groups three lists for the home page: banners, picture books and song albums, each set and read
 * as a whole list.
 */
package com.talvitia.mongo.model.model;

import com.talvitia.mongo.model.VO.BannerVo;

import java.util.List;

/**
 * 获取首页数据的model
 */
public class HomePageData {
    /**
     * Each getter returns the stored list itself, not a copy, so changes made through it affect
     * this object. A list that is never set stays null.
     */
    private List<BannerVo> bannerList;
    private List<PictureInfo> picBookList;
    private List<SongAlbumInfo> songAlbumList;

    public List<BannerVo> getBannerList() {
        return bannerList;
    }

    public List<PictureInfo> getPicBookList() {
        return picBookList;
    }

    public List<SongAlbumInfo> getSongAlbumList() {
        return songAlbumList;
    }

    public void setBannerList(List<BannerVo> bannerList) {
        this.bannerList = bannerList;
    }

    public void setPicBookList(List<PictureInfo> picBookList) {
        this.picBookList = picBookList;
    }

    public void setSongAlbumList(List<SongAlbumInfo> songAlbumList) {
        this.songAlbumList = songAlbumList;
    }
}
