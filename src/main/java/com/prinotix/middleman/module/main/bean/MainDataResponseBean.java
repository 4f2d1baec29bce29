/*
 * Data holders for the home page: the outer bean has four lists, one per section, and the nested
 * classes are plain fields with getters and setters; only NewBean has logic, turning its share
 * fields into a ProfileInfo. No class declares a serialVersionUID, so Java derives one from each
 * class's shape; adding, removing or retyping a field changes it, and a cache file written before
 * that change then fails to read back with InvalidClassException.
 */
package com.prinotix.middleman.module.main.bean;

import com.prinotix.base.component.activity.bean.ProfileInfo;
import com.prinotix.middleman.module.bean.RotateBean;

import java.io.Serializable;
import java.util.List;

/**
 * Home page answer of /common/index: banners, bulletins, news and the latest orders. It is kept
 * in the cache file by Java serialization, so every nested bean is Serializable too.
 */
public class MainDataResponseBean implements Serializable {

    /**
     * Each list is null until set, and the getters give the list itself, not a copy.
     */
    private List<RotateBean> rotateList;
    private List<BulletinBean> bulletinList;
    private List<NewBean> newsList;
    /**
     * CaseDetailBean has the order fields of OrderListResponse.PageListBean but no expand, and the
     * two are separate types, so one cannot stand in for the other.
     */
    private List<CaseDetailBean> pageList;

    public List<RotateBean> getRotateList() {
        return rotateList;
    }

    public void setRotateList(List<RotateBean> rotateList) {
        this.rotateList = rotateList;
    }

    public List<BulletinBean> getBulletinList() {
        return bulletinList;
    }

    public void setBulletinList(List<BulletinBean> bulletinList) {
        this.bulletinList = bulletinList;
    }

    public List<NewBean> getNewsList() {
        return newsList;
    }

    public void setNewsList(List<NewBean> newsList) {
        this.newsList = newsList;
    }

    public List<CaseDetailBean> getPageList() {
        return pageList;
    }

    public void setPageList(List<CaseDetailBean> pageList) {
        this.pageList = pageList;
    }

    /**
     * A bulletin: a title text and a url text, with no logic.
     */
    public static class BulletinBean implements Serializable {
        private String title;
        private String url;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    public static class NewBean implements Serializable {
        private String picUrl;
        private String title;
        private String htmlUrl;
        private String shareContext;
        private String sharePicUrl;
        private String shareTitle;
        private String shareUrl;

        public String getPicUrl() {
            return picUrl;
        }

        public void setPicUrl(String picUrl) {
            this.picUrl = picUrl;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getHtmlUrl() {
            return htmlUrl;
        }

        public void setHtmlUrl(String htmlUrl) {
            this.htmlUrl = htmlUrl;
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
         * Same argument order as RotateBean.translateToShareDataBean.
         */
        public ProfileInfo translateToShareDataBean() {
            // A new ProfileInfo on every call, built from the current fields as they are, nulls
            // included; picUrl and title are not passed.
            return new ProfileInfo(htmlUrl, shareContext, sharePicUrl, shareTitle, shareUrl);
        }
    }

    /**
     * One order on the home page, with its "more" actions and its funds.
     */
    public static class CaseDetailBean implements Serializable {
        private String serialNo;
        private String houseAddress;
        private String bscode;
        private String bscodeLabel;
        private List<OperatorBean> operatorList;
        private List<FundDetailBean> fundList;

        public String getSerialNo() {
            return serialNo;
        }

        public void setSerialNo(String serialNo) {
            this.serialNo = serialNo;
        }

        public String getHouseAddress() {
            return houseAddress;
        }

        public void setHouseAddress(String houseAddress) {
            this.houseAddress = houseAddress;
        }

        public String getBscode() {
            return bscode;
        }

        public void setBscode(String bscode) {
            this.bscode = bscode;
        }

        public String getBscodeLabel() {
            return bscodeLabel;
        }

        public void setBscodeLabel(String bscodeLabel) {
            this.bscodeLabel = bscodeLabel;
        }

        public List<OperatorBean> getOperatorList() {
            return operatorList;
        }

        public void setOperatorList(List<OperatorBean> operatorList) {
            this.operatorList = operatorList;
        }

        public List<FundDetailBean> getFundList() {
            return fundList;
        }

        public void setFundList(List<FundDetailBean> fundList) {
            this.fundList = fundList;
        }
    }

    /**
     * A shorter fund than OrderListResponse's FundListBean: no amount, parties or buttons, only
     * id, type, name and latest step.
     */
    public static class FundDetailBean implements Serializable {
        private String fundId;
        private String fundType;
        private String name;
        /**
         * This is FundDetailBean.NextWorkFlowBean, not the one in OrderListResponse, so it carries
         * createTimeStr besides the name.
         */
        private NextWorkFlowBean nextWorkFlow;

        public String getFundId() {
            return fundId;
        }

        public void setFundId(String fundId) {
            this.fundId = fundId;
        }

        public String getFundType() {
            return fundType;
        }

        public void setFundType(String fundType) {
            this.fundType = fundType;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public NextWorkFlowBean getNextWorkFlow() {
            return nextWorkFlow;
        }

        public void setNextWorkFlow(NextWorkFlowBean nextWorkFlow) {
            this.nextWorkFlow = nextWorkFlow;
        }

        /**
         * The fund's latest step and when it happened.
         */
        public static class NextWorkFlowBean implements Serializable {
            private String name;
            /**
             * The time is text as received; nothing here parses it.
             */
            private String createTimeStr;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getCreateTimeStr() {
                return createTimeStr;
            }

            public void setCreateTimeStr(String createTimeStr) {
                this.createTimeStr = createTimeStr;
            }
        }
    }

    /**
     * An action of the "more" popup: key goes to OrderActions, value is the label.
     */
    public static class OperatorBean implements Serializable {
        private String key;
        private String value;

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
