/*
 * Holds one long levelNumber, 0 until setLevelNumber is called; toString prints it as
 * levelNumber=value.
 */
package com.talvitia.mongo.util.bean;

public class PictureBookListJsonBean {

    private long levelNumber;


    public void setLevelNumber(long levelNumber) {
        this.levelNumber = levelNumber;
    }

    @Override
    public String toString() {
        return "PictureBookListJsonBean{" +
                "levelNumber=" + levelNumber +
                '}';
    }
}
