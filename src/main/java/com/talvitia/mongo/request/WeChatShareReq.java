/*
 * Request body for the WeChat share call, naming the picture book by number.
 */
package com.talvitia.mongo.request;

/**
 * 微信分享接口
 */

public class WeChatShareReq extends BaseRequest{
    //绘本的id
    private long bookNumber;

    public long getBookNumber() {
        return bookNumber;
    }

    public void setBookNumber(long bookNumber) {
        this.bookNumber = bookNumber;
    }
}
