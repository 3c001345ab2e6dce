/*
 * Carries the values needed before a file upload: bucket, object key, upload URL, the callback and
 * callbackUrl strings, a file number, and a nested AcsBean. The AcsBean holds an access key id, a
 * key secret, a security token and an int expiration. All of these are plain fields with getters
 * and setters, and nothing here validates or refreshes them.
 */
package com.talvitia.mongo.model.VO;

public class OSSPreUploadDto {

    private AcsBean acs;
    private String bucket;
    /**
     * callback and callbackUrl are kept as separate strings, and their format is left to whoever
     * uses them.
     */
    private String callback;
    private String callbackUrl;
    /**
     * fileNumber is a primitive long, so it reads 0 until set.
     */
    private long fileNumber;
    private String key;
    private String uploadUrl;

    public AcsBean getAcs() {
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

    public void setAcs(AcsBean acs) {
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

    public void setUploadUrl(String uploadUrl) {
        this.uploadUrl = uploadUrl;
    }

    /**
     * Credential group for the upload. Expiration is an int whose unit is not fixed here.
     */
    public static class AcsBean {

        private String accessKeyId;
        private String accessKeySecret;
        private String securityToken;
        private int expiration;

        public String getAccessKeyId() {
            return accessKeyId;
        }

        public String getAccessKeySecret() {
            return accessKeySecret;
        }

        public int getExpiration() {
            return expiration;
        }

        public String getSecurityToken() {
            return securityToken;
        }

        public void setAccessKeyId(String accessKeyId) {
            this.accessKeyId = accessKeyId;
        }

        public void setAccessKeySecret(String accessKeySecret) {
            this.accessKeySecret = accessKeySecret;
        }

        public void setExpiration(int expiration) {
            this.expiration = expiration;
        }

        public void setSecurityToken(String securityToken) {
            this.securityToken = securityToken;
        }
    }
}
