/*
 * Carries the result of an upgrade check: the latest version string, whether upgrading is forced
 * and from which version, the download URL and the change log text. All fields are plain values
 * with getters and setters. The versions are strings, so any comparison between them is left to
 * the caller.
 */
package com.talvitia.mongo.model.VO;

/**
 * App升级Dto
 */
public class AppUpgradeDto {
    //版本号
    private String version;

    //是否强制升级
    private boolean forceUpgrade;

    //强制版本号
    private String forceVersion;

    //下载地址
    private String downloadUrl;

    //版本日志
    private String versionLog;

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public String getForceVersion() {
        return forceVersion;
    }

    public String getVersion() {
        return version;
    }

    public String getVersionLog() {
        return versionLog;
    }

    public boolean isForceUpgrade() {
        return forceUpgrade;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public void setForceUpgrade(boolean forceUpgrade) {
        this.forceUpgrade = forceUpgrade;
    }

    public void setForceVersion(String forceVersion) {
        this.forceVersion = forceVersion;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setVersionLog(String versionLog) {
        this.versionLog = versionLog;
    }
}
