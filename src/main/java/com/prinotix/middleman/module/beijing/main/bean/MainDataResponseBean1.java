/*
 * Serializable response model for the main page, holding bulletins, function entries, orders,
 * rotation items and a fund query address string. The nested OrderListBean rows feed
 * MainOrderListAdapter. That adapter shows bargNo, houseAddress, orderStartDate and orderStatus as
 * text and turns fundStatus into a coloured label. Every field is a plain value with a getter and
 * setter, and it stays null until set.
 */
package com.prinotix.middleman.module.beijing.main.bean;

import com.prinotix.middleman.module.bean.RotateBean;
import com.prinotix.middleman.module.main.bean.MainDataResponseBean;

import java.io.Serializable;
import java.util.List;

public class MainDataResponseBean1 implements Serializable {

    /**
     * Bulletin entries reuse the BulletinBean type from MainDataResponseBean rather than declaring
     * their own.
     */
    private List<MainDataResponseBean.BulletinBean> bulletinList;
    private List<MainPageFunction> functionList;
    /**
     * May be null; MainOrderListAdapter keeps its current list when handed null.
     */
    private List<OrderListBean> orderList;
    private List<RotateBean> rotateList;
    /**
     * Kept as a String, and nothing here checks its format.
     */
    private String fundQueryUrl;

    public List<MainDataResponseBean.BulletinBean> getBulletinList() {
        return bulletinList;
    }

    public void setBulletinList(List<MainDataResponseBean.BulletinBean> bulletinList) {
        this.bulletinList = bulletinList;
    }

    public List<MainPageFunction> getFunctionList() {
        return functionList;
    }

    public void setFunctionList(List<MainPageFunction> functionList) {
        this.functionList = functionList;
    }

    public List<OrderListBean> getOrderList() {
        return orderList;
    }

    public void setOrderList(List<OrderListBean> orderList) {
        this.orderList = orderList;
    }

    public List<RotateBean> getRotateList() {
        return rotateList;
    }

    public void setRotateList(List<RotateBean> rotateList) {
        this.rotateList = rotateList;
    }

    public String getFundQueryUrl() {
        return fundQueryUrl;
    }

    public void setFundQueryUrl(String fundQueryUrl) {
        this.fundQueryUrl = fundQueryUrl;
    }

    /**
     * String fields are quoted in the output, while lists print through their own toString.
     */
    @Override
    public String toString() {
        return "MainDataResponseBean1{" +
                "bulletinList=" + bulletinList +
                ", functionList=" + functionList +
                ", orderList=" + orderList +
                ", rotateList=" + rotateList +
                ", fundQueryUrl='" + fundQueryUrl + '\'' +
                '}';
    }

    /**
     * Holds five string fields for one entry of functionList, and nothing in this class interprets
     * them.
     */
    public static class MainPageFunction implements Serializable {

        private String eventStatisticsKey;
        private String functionMark;
        /**
         * A String, not a boolean, so callers compare its text.
         */
        private String isHot;
        private String picUrl;
        private String routerUri;

        public String getEventStatisticsKey() {
            return eventStatisticsKey;
        }

        public void setEventStatisticsKey(String eventStatisticsKey) {
            this.eventStatisticsKey = eventStatisticsKey;
        }

        public String getFunctionMark() {
            return functionMark;
        }

        public void setFunctionMark(String functionMark) {
            this.functionMark = functionMark;
        }

        public String getIsHot() {
            return isHot;
        }

        public void setIsHot(String isHot) {
            this.isHot = isHot;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public void setPicUrl(String picUrl) {
            this.picUrl = picUrl;
        }

        public String getRouterUri() {
            return routerUri;
        }

        public void setRouterUri(String routerUri) {
            this.routerUri = routerUri;
        }

        @Override
        public String toString() {
            return "MainPageFunction{" +
                    "eventStatisticsKey='" + eventStatisticsKey + '\'' +
                    ", functionMark='" + functionMark + '\'' +
                    ", isHot='" + isHot + '\'' +
                    ", picUrl='" + picUrl + '\'' +
                    ", routerUri='" + routerUri + '\'' +
                    '}';
        }
    }

    /**
     * One order row as shown by MainOrderListAdapter. Every field is a String, the date included.
     */
    public static class OrderListBean implements Serializable {

        /**
         * Shown after the protocol number label, with two spaces between them.
         */
        private String bargNo;
        /**
         * Read as a code: bindFundStatus compares it with "1" and "2" using equals, so padded or
         * differently written values match neither.
         */
        private String fundStatus;
        private String houseAddress;
        /**
         * Displayed as received, with no date parsing.
         */
        private String orderStartDate;
        private String orderStatus;

        public String getBargNo() {
            return bargNo;
        }

        public void setBargNo(String bargNo) {
            this.bargNo = bargNo;
        }

        public String getFundStatus() {
            return fundStatus;
        }

        public void setFundStatus(String fundStatus) {
            this.fundStatus = fundStatus;
        }

        public String getHouseAddress() {
            return houseAddress;
        }

        public void setHouseAddress(String houseAddress) {
            this.houseAddress = houseAddress;
        }

        public String getOrderStartDate() {
            return orderStartDate;
        }

        public void setOrderStartDate(String orderStartDate) {
            this.orderStartDate = orderStartDate;
        }

        public String getOrderStatus() {
            return orderStatus;
        }

        public void setOrderStatus(String orderStatus) {
            this.orderStatus = orderStatus;
        }

        /**
         * Uses the same quoted format as the outer class, so nested rows stay readable inside the
         * outer toString.
         */
        @Override
        public String toString() {
            return "OrderListBean{" +
                    "bargNo='" + bargNo + '\'' +
                    ", fundStatus='" + fundStatus + '\'' +
                    ", houseAddress='" + houseAddress + '\'' +
                    ", orderStartDate='" + orderStartDate + '\'' +
                    ", orderStatus='" + orderStatus + '\'' +
                    '}';
        }
    }
}
