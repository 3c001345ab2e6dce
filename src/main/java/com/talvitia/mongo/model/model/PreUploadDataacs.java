/*
 * Carries temporary access values: key id, key secret, security token and a long expiration,
 * nested in PreUploaddata as its acs field. Values are only stored and returned, and expiration is
 * not compared with any clock here.
 */
package com.talvitia.mongo.model.model;

public class PreUploadDataacs {

    private String accessKeyId;
    private String accessKeySecret;
    private long expiration;
    private String securityToken;

    public String getAccessKeyId() {
        return accessKeyId;
    }

    public String getAccessKeySecret() {
        return accessKeySecret;
    }

    public long getExpiration() {
        return expiration;
    }

    public String  getSecurityToken() {
        return securityToken;
    }

    public void setAccessKeyId(String accessKeyId) {
        this.accessKeyId = accessKeyId;
    }

    public void setAccessKeySecret(String  accessKeySecret) {
        this.accessKeySecret = accessKeySecret;
    }

    public void setExpiration(long expiration) {
        this.expiration = expiration;
    }

    public void setSecurityToken(String  securityToken) {
        this.securityToken = securityToken;
    }

    @Override
    public String toString() {
        // Lists securityToken first, then accessKeySecret, accessKeyId and expiration, which
        // differs from the field declaration order. PreUploaddata's toString includes this output.
        return "PreUploadDataacs{" +
                "securityToken='" + securityToken + '\'' +
                ", accessKeySecret='" + accessKeySecret + '\'' +
                ", accessKeyId='" + accessKeyId + '\'' +
                ", expiration=" + expiration +
                '}';
    }
}
