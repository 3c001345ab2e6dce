/*
 * Groups a titled list of PictureBook entries. getBookList returns the stored list itself, and a
 * list that is never set stays null.
 */
package com.talvitia.mongo.model.model;

import java.util.List;

public class PictureBookListData {

    private String title;
    private List<PictureBook> bookList;

    public List<PictureBook> getBookList() {
        return bookList;
    }

    public String getTitle() {
        return title;
    }

    public void setBookList(List<PictureBook> bookList) {
        this.bookList = bookList;
    }

    public void setTitle(String  title) {
        this.title = title;
    }

    @Override
    public String toString() {
        // bookList prints through List's toString, so each entry shows through PictureBook's own
        // toString, or as null.
        return "PictureBookListData{" +
                "title='" + title + '\'' +
                ", bookList=" + bookList +
                '}';
    }
}
