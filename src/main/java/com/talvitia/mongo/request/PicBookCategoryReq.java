/*
 * Request body that asks for a picture-book category's details by category number, which the
 * constructor sets.
 */
package com.talvitia.mongo.request;

/**
 * 根据绘本分类，获取 分类详情。
 */

public class PicBookCategoryReq extends BaseRequest{
    //分类编号
    private long levelNumber;

    public PicBookCategoryReq(long levelNumber) {
        this.levelNumber = levelNumber;
    }

    public long getLevelNumber() {
        return levelNumber;
    }

    public void setLevelNumber(long levelNumber) {
        this.levelNumber = levelNumber;
    }
}
