/*
 * Bundles the values for a share action: a title, a description, a target URL, a thumbnail URL and
 * a long shareNumber. Values are stored as given and returned unchanged.
 */
package com.talvitia.mongo.model.VO;

public class WeChatShareDto {

    private String description;
    /**
     * A long that defaults to 0 when never set, while the String fields default to null.
     */
    private long shareNumber;
    private String shareTitle;
    private String shareUrl;
    private String thumbUrl;

    public String getDescription() {
        return description;
    }

    public long getShareNumber() {
        return shareNumber;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public void setDescription(String  description) {
        this.description = description;
    }

    public void setShareNumber(long shareNumber) {
        this.shareNumber = shareNumber;
    }

    public void setShareTitle(String  shareTitle) {
        this.shareTitle = shareTitle;
    }

    public void setShareUrl(String  shareUrl) {
        this.shareUrl = shareUrl;
    }

    public void setThumbUrl(String thumbUrl) {
        this.thumbUrl = thumbUrl;
    }
}
