/*
 * Holds one long albumNumber, 0 until setAlbumNumber is called; toString prints it as
 * albumNumber=value.
 */
package com.talvitia.mongo.util.bean;

public class NurseryRhymesListJsonBean {

    private long albumNumber;


    public void setAlbumNumber(long albumNumber) {
        this.albumNumber = albumNumber;
    }

    @Override
    public String toString() {
        return "NurseryRhymesListJsonBean{" +
                "albumNumber=" + albumNumber +
                '}';
    }
}
