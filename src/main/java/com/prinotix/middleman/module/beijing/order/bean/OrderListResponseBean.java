/*
 * Wraps the order list reply: one list whose items each give an order number, fund status, house
 * address and start date, all as strings. Both levels override toString, and the outer one prints
 * the list, which calls each item's toString, so one call logs the whole page.
 */
package com.prinotix.middleman.module.beijing.order.bean;

import java.io.Serializable;
import java.util.List;

public class OrderListResponseBean implements Serializable {

    private List<OrderList> orderList;

    public List<OrderList> getOrderList() {
        return orderList;
    }

    public void setOrderList(List<OrderList> orderList) {
        this.orderList = orderList;
    }

    @Override
    public String toString() {
        return "OrderListResponseBean{" +
                "orderList=" + orderList +
                '}';
    }

    public static class OrderList implements Serializable {

        /**
         * Has the same name, bargNo, as the field that the detail, fund and attachment requests
         * send.
         */
        private String bargNo;
        private String fundStatus;
        private String houseAddress;
        private String orderStartDate;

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

        /**
         * Quotes each string, so a null field prints as 'null' inside quotes.
         */
        @Override
        public String toString() {
            return "OrderList{" +
                    "bargNo='" + bargNo + '\'' +
                    ", fundStatus='" + fundStatus + '\'' +
                    ", houseAddress='" + houseAddress + '\'' +
                    ", orderStartDate='" + orderStartDate + '\'' +
                    '}';
        }
    }
}
