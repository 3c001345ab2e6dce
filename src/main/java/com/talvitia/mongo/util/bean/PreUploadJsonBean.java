/*
 * Holds a bucket string and a needAcs flag, which stays false until setNeedAcs is called; toString
 * prints both, with bucket in quotes.
 */
package com.talvitia.mongo.util.bean;

public class PreUploadJsonBean {

    private String bucket;
    private boolean needAcs;

    public void setBucket(String bucket) {
        this.bucket = bucket;
    }

    @Override
    public String toString() {
        return "PreUploadJsonBean{" +
                "bucket='" + bucket + '\'' +
                ", needAcs=" + needAcs +
                '}';
    }

    public void setNeedAcs(boolean needAcs) {
        this.needAcs = needAcs;
    }
}
