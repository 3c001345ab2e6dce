/*
 * Holds the values for one file upload: the upload URL, plus the bucket and key that name the
 * target. It also holds a file number, a callback body and URL, and the nested access values in
 * acs. Every field is set and read separately, and none is derived from another.
 */
package com.talvitia.mongo.model.model;

public class PreUploaddata {

    private String callback;
    private String uploadUrl;
    private String bucket;
    private String key;
    private long fileNumber;
    private String callbackUrl;
    /**
     * Null until setAcs is called, so calling getAcs().getAccessKeyId() on a fresh instance throws
     * NullPointerException.
     */
    private PreUploadDataacs acs;

    public PreUploadDataacs getAcs() {
        return acs;
    }

    public String getBucket() {
        return bucket;
    }

    public String getCallback() {
        return callback;
    }

    public String getCallbackUrl() {
        return callbackUrl;
    }

    public long getFileNumber() {
        return fileNumber;
    }

    public String getKey() {
        return key;
    }

    public String getUploadUrl() {
        return uploadUrl;
    }

    public void setAcs(PreUploadDataacs acs) {
        this.acs = acs;
    }

    public void setBucket(String bucket) {
        this.bucket = bucket;
    }

    public void setCallback(String callback) {
        this.callback = callback;
    }

    public void setCallbackUrl(String callbackUrl) {
        this.callbackUrl = callbackUrl;
    }

    public void setFileNumber(long fileNumber) {
        this.fileNumber = fileNumber;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setUploadUrl(String  uploadUrl) {
        this.uploadUrl = uploadUrl;
    }

    @Override
    public String toString() {
        // Prints the fields in declaration order and ends with acs, which appears either as null
        // or as the nested PreUploadDataacs string.
        return "PreUploaddata{" +
                "callback='" + callback + '\'' +
                ", uploadUrl='" + uploadUrl + '\'' +
                ", bucket='" + bucket + '\'' +
                ", key='" + key + '\'' +
                ", fileNumber=" + fileNumber +
                ", callbackUrl='" + callbackUrl + '\'' +
                ", acs=" + acs +
                '}';
    }
}
