/*
 * Holds a number, a title and an applyScope string, with plain accessors. toString lists all
 * three, with number unquoted and the two Strings quoted.
 */
package com.talvitia.mongo.model.model;

public class PictureBookLeveData {

    /**
     * A long that defaults to 0, while title and applyScope stay null until set.
     */
    private long number;
    private String title;
    private String applyScope;

    public String getApplyScope() {
        return applyScope;
    }

    public long getNumber() {
        return number;
    }

    public String  getTitle() {
        return title;
    }

    public void setApplyScope(String applyScope) {
        this.applyScope = applyScope;
    }

    public void setNumber(long number) {
        this.number = number;
    }

    public void setTitle(String  title) {
        this.title = title;
    }

    @Override
    public String toString() {
        return "PictureBookLeveData{" +
                "number=" + number +
                ", title='" + title + '\'' +
                ", applyScope='" + applyScope + '\'' +
                '}';
    }
}
