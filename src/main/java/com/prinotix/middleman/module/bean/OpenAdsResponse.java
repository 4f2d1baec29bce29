/*
 * Response bean wrapping a list of ad entries, each with display fields (title, picture, page to
 * open) and share fields (title, link, picture, content). An AdItem becomes a ProfileInfo for
 * sharing through toShareDataBean, which RotateBean repeats with the same mapping. The list is
 * kept by reference as given and is null after the no-arg constructor.
 */
package com.prinotix.middleman.module.bean;

import com.prinotix.base.component.activity.bean.ProfileInfo;
import java.io.Serializable;
import java.util.List;

public class OpenAdsResponse implements Serializable {

    private List<AdItem> adlist;

    public OpenAdsResponse() {
    }

    public OpenAdsResponse(List<AdItem> adlist) {
        this.adlist = adlist;
    }

    /**
     * Returns the stored list itself, so changes made through it alter this response.
     */
    public List<AdItem> getAdlist() {
        return adlist;
    }

    public void setAdlist(List<AdItem> adlist) {
        this.adlist = adlist;
    }

    /**
     * Static nested class, so items can be built and serialized without an enclosing response.
     */
    public static class AdItem implements Serializable {
        /**
         * 活动标题
         */
        private String title;
        /**
         * 分享标题
         */
        private String shareTitle;
        /**
         * 要打开的地址
         */
        private String htmlUrl;
        /**
         * 分享的跳转地址
         */
        private String shareUrl;
        /**
         * 活动图片
         */
        private String picUrl;
        /**
         * 分享图片
         */
        private String sharePicUrl;
        /**
         * 分享内容
         */
        private String shareContext;

        public String getPicUrl() {
            return picUrl;
        }

        public void setPicUrl(String picUrl) {
            this.picUrl = picUrl;
        }

        public String getHtmlUrl() {
            return htmlUrl;
        }

        public void setHtmlUrl(String htmlUrl) {
            this.htmlUrl = htmlUrl;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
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

        /**
         * Passes htmlUrl, shareContext, sharePicUrl, shareTitle and shareUrl in that order, which
         * is not the field order above; title and picUrl are left out, so they never reach the
         * share bean.
         */
        public ProfileInfo toShareDataBean() {
            return new ProfileInfo(htmlUrl, shareContext, sharePicUrl, shareTitle, shareUrl);
        }
    }
}
