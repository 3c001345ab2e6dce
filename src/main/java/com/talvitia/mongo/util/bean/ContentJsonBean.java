/*
 * Has no fields; its only method is setContent(String).
 */
package com.talvitia.mongo.util.bean;

public class ContentJsonBean {

    public void setContent(String content) {
    }
}
