/*
 * Groups picture books under one album title. bookList holds PicBookInfo items and is null until
 * set, and each item keeps its own itemType.
 */
package com.talvitia.mongo.model.VO;

import java.util.List;

public class PicBookCategoryVo {

    /**
     * 专辑标题
     */
    private String title;

    /**
     * 专辑下的绘本列表
     */
    private List<PicBookInfo> bookList;

    public List<PicBookInfo> getBookList() {
        return bookList;
    }

    public String getTitle() {
        return title;
    }

    public void setBookList(List<PicBookInfo> bookList) {
        this.bookList = bookList;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
