/*
 * Page and size both stay 0 until their setters are called.
 */
package com.talvitia.mongo.request;

/**
 * 分页请求：页码和每页条数。
 */
public class PageSizeReq extends BaseRequest {
    private int page;
    private int size;

    public void setPage(int page) {
        this.page = page;
    }

    public void setSize(int size) {
        this.size = size;
    }
}
