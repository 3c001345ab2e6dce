/*
 * Request body naming a bucket when asking for temporary upload credentials; needAcs is a string
 * flag passed along as it is.
 */
package com.talvitia.mongo.request;

/**
 * 获取上传文件的临时凭证
 */
public class OSSPreUploadReq extends BaseRequest{
    private String bucket;
    private String needAcs;

    public String getBucket() {
        return bucket;
    }

    public String getNeedAcs() {
        return needAcs;
    }

    public void setBucket(String bucket) {
        this.bucket = bucket;
    }

    public void setNeedAcs(String needAcs) {
        this.needAcs = needAcs;
    }
}
