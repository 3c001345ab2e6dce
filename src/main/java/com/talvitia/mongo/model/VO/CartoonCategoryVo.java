/*
 * Groups the cartoons of one album: the album's number and title together with a CartoonBean list
 * that is null until set. Nothing here checks that the beans in the list belong to the given album
 * number.
 */
package com.talvitia.mongo.model.VO;

import java.util.List;

public class CartoonCategoryVo {
    /**
     * 专辑编号
     */
    private long albumNumber;

    /**
     * 专辑名字
     */
    private String albumTitle;

    /**
     * 专辑下的动画列表
     */
    private List<CartoonBean> cartoonList;

    public long getAlbumNumber() {
        return albumNumber;
    }

    public String getAlbumTitle() {
        return albumTitle;
    }

    public List<CartoonBean> getCartoonList() {
        return cartoonList;
    }

    public void setAlbumNumber(long albumNumber) {
        this.albumNumber = albumNumber;
    }

    public void setAlbumTitle(String albumTitle) {
        this.albumTitle = albumTitle;
    }

    public void setCartoonList(List<CartoonBean> cartoonList) {
        this.cartoonList = cartoonList;
    }
}
