/*
 * Serializable bean with the same seven display and share fields as OpenAdsResponse.AdItem; it
 * converts to a ProfileInfo through translateToShareDataBean and prints all seven fields in
 * toString.
 */
package com.prinotix.middleman.module.bean;

import com.prinotix.base.component.activity.bean.ProfileInfo;
import java.io.Serializable;

public class RotateBean implements Serializable {

    /**
     * Fields are declared alphabetically here, unlike AdItem; order has no effect on the share
     * mapping, which names each field.
     */
    private String htmlUrl;
    private String picUrl;
    private String shareContext;
    private String sharePicUrl;
    private String shareTitle;
    private String shareUrl;
    private String title;

    public String getHtmlUrl() {
        return htmlUrl;
    }

    public void setHtmlUrl(String htmlUrl) {
        this.htmlUrl = htmlUrl;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public String getShareContext() {
        return shareContext;
    }

    public void setShareContext(String shareContext) {
        this.shareContext = shareContext;
    }

    public String getSharePicUrl() {
        return sharePicUrl;
    }

    public void setSharePicUrl(String sharePicUrl) {
        this.sharePicUrl = sharePicUrl;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Same mapping as AdItem.toShareDataBean: htmlUrl, shareContext, sharePicUrl, shareTitle and
     * shareUrl in that order, leaving out title and picUrl. Keep both methods in step if
     * ProfileInfo changes.
     */
    public ProfileInfo translateToShareDataBean() {
        return new ProfileInfo(htmlUrl, shareContext, sharePicUrl, shareTitle, shareUrl);
    }

    @Override
    public String toString() {
        // Each value is single-quoted, and a null field prints as the text null, e.g.
        // htmlUrl='null', because string concatenation turns null into "null".
        return "RotateBean{" +
                "htmlUrl='" + htmlUrl + '\'' +
                ", picUrl='" + picUrl + '\'' +
                ", shareContext='" + shareContext + '\'' +
                ", sharePicUrl='" + sharePicUrl + '\'' +
                ", shareTitle='" + shareTitle + '\'' +
                ", shareUrl='" + shareUrl + '\'' +
                ", title='" + title + '\'' +
                '}';
    }
}
