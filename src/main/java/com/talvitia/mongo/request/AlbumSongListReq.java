/*
 * Request body asking for one page of songs in an album, identified by album number, with a page
 * index and a page size.
 */
package com.talvitia.mongo.request;

/**
 * 根据专辑编号，获取此专辑下的歌曲列表。
 */

public class AlbumSongListReq extends BaseRequest{
    private String albumNumber;
    private int page;
    private int size;

    /**
     * All three fields are set here; the setters let the same object be reused for later pages.
     */
    public AlbumSongListReq(String albumNumber, int page, int size) {
        this.albumNumber = albumNumber;
        this.page = page;
        this.size = size;
    }

    public String getAlbumNumber() {
        return albumNumber;
    }

    public int getPage() {
        return page;
    }

    public int getSize() {
        return size;
    }

    public void setAlbumNumber(String albumNumber) {
        this.albumNumber = albumNumber;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setSize(int size) {
        this.size = size;
    }
}
