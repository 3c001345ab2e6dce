/*
 * Holds a list of album records. Each Album carries a number, a thumbnail URL and a title. It also
 * has an item type, which a multi-type adapter from the BaseRecyclerViewAdapterHelper library
 * reads through MultiItemEntity to choose a layout per row.
 */
package com.talvitia.mongo.model.VO;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class AlbumListVo {

    /**
     * records is public and also exposed through the accessors, so it can be read or replaced
     * either way. It stays null until set.
     */
    public List<Album> records;

    public List<Album> getRecords() {
        return records;
    }

    public void setRecords(List<Album> records) {
        this.records = records;
    }

    /**
     * itemType is not part of the album data. It starts at 0, which matches neither
     * ITEM_TYPE_COLLECTION nor ITEM_TYPE_SONG_ALBUM_ITEM, until setItemType is called with 1 or 2.
     */
    public static class Album implements MultiItemEntity {
        public static final int ITEM_TYPE_COLLECTION =1;
        public static final int ITEM_TYPE_SONG_ALBUM_ITEM = 2;
        /**
         * 专辑编号
         */
        private String number;

        /**
         * 专辑缩略图地址
         */
        private String thumbUrl;

        /**
         * 专辑名字
         */
        private String title;
        private int itemType;


        @Override
        public int getItemType() {
            return itemType;
        }

        public void setItemType(int itemType) {
            this.itemType = itemType;
        }

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public String getThumbUrl() {
            return thumbUrl;
        }

        public void setThumbUrl(String thumbUrl) {
            this.thumbUrl = thumbUrl;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

    }
}
