/*
 * Filled only through setters; any field not set stays null, or 0 for type.
 */
package com.talvitia.mongo.request;

/**
 * 问题反馈
 */
public class FeedbackReq extends BaseRequest {
    private String content;
    private int type;
    private String contact;

    public void setContent(String content) {
        this.content = content;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }
}
