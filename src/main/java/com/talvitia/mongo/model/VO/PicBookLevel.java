/*
 * Holds one picture-book level as read from a reply: its number and title.
 */
package com.talvitia.mongo.model.VO;

/**
 * 绘本级别
 */
public class PicBookLevel {
    private long number;
    private String title;

    public long getNumber() {
        return number;
    }

    public String getTitle() {
        return title;
    }
}
