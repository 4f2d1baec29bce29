/*
 * Holds one order's detail reply for display. It has flat strings for the address, start date,
 * status and several flags, plus lists for the parties, payers and cash distribution. The cash
 * distribution is a list of keyed groups, and each group holds the recipients and amounts under
 * that key. No type sets defaults, so any field missing from the source stays null, and lists stay
 * null rather than empty. Every type implements Serializable, so the whole tree can be passed as
 * one object.
 */
package com.prinotix.middleman.module.beijing.order.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 经纪人订单详情页Bean对象
 **/
public class OrderDetailResponse implements Serializable {

    /**
     * Parties to the transaction share one list, and each entry carries its own role string, which
     * is the only field that tells them apart.
     */
    private List<TransactionObject> buyerAndSeller;
    private String houseAddress;
    private String orderStartDate;

    private String attachmentStatus;
    private List<CashDistributeBean> cashDistribute;
    /**
     * Flags are held as strings rather than booleans, so callers compare text, and nothing here
     * checks their values.
     */
    private String isUnderline;
    private String moneyDetail;
    private String mortgageConfirm;
    private String operate;
    /**
     * Stored as a plain string; nothing here parses or escapes its content.
     */
    private String operateTrackHtml;
    private List<PayerBean> payerList;
    private String orderStatus; //订单状态

    public String getAttachmentStatus() {
        return attachmentStatus;
    }

    public void setAttachmentStatus(String attachmentStatus) {
        this.attachmentStatus = attachmentStatus;
    }

    public List<TransactionObject> getBuyerAndSeller() {
        return buyerAndSeller;
    }

    public void setBuyerAndSeller(List<TransactionObject> buyerAndSeller) {
        this.buyerAndSeller = buyerAndSeller;
    }

    public List<CashDistributeBean> getCashDistribute() {
        return cashDistribute;
    }

    public void setCashDistribute(List<CashDistributeBean> cashDistribute) {
        this.cashDistribute = cashDistribute;
    }

    public String getHouseAddress() {
        return houseAddress;
    }

    public void setHouseAddress(String houseAddress) {
        this.houseAddress = houseAddress;
    }

    public String getMoneyDetail() {
        return moneyDetail;
    }

    public void setMoneyDetail(String moneyDetail) {
        this.moneyDetail = moneyDetail;
    }

    public String getIsUnderline() {
        return isUnderline;
    }

    public void setIsUnderline(String isUnderline) {
        this.isUnderline = isUnderline;
    }

    public String getMortgageConfirm() {
        return mortgageConfirm;
    }

    public void setMortgageConfirm(String mortgageConfirm) {
        this.mortgageConfirm = mortgageConfirm;
    }

    public String getOperate() {
        return operate;
    }

    public void setOperate(String operate) {
        this.operate = operate;
    }

    public String getOperateTrackHtml() {
        return operateTrackHtml;
    }

    public void setOperateTrackHtml(String operateTrackHtml) {
        this.operateTrackHtml = operateTrackHtml;
    }

    public List<PayerBean> getPayerList() {
        return payerList;
    }

    public void setPayerList(List<PayerBean> payerList) {
        this.payerList = payerList;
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
     * One group of the cash distribution: key names the group and value lists its recipients. For
     * example, one entry with two RecvManBean items gives two recipients under that key.
     */
    public static class CashDistributeBean implements Serializable {

        private String key;
        private List<RecvManBean> value;

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public List<RecvManBean> getValue() {
            return value;
        }

        public void setValue(List<RecvManBean> value) {
            this.value = value;
        }
    }

    /**
     * One recipient; the amount is text, so totals across recipients need parsing by the caller.
     */
    public static class RecvManBean implements Serializable {

        private String amount;
        private String name;
        private String realNameAuth;

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getRealNameAuth() {
            return realNameAuth;
        }

        public void setRealNameAuth(String realNameAuth) {
            this.realNameAuth = realNameAuth;
        }
    }

    /**
     * Holds a payer's name and realNameAuth string, the same pair RecvManBean carries but without
     * the amount.
     */
    public static class PayerBean implements Serializable {

        private String name;
        private String realNameAuth;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getRealNameAuth() {
            return realNameAuth;
        }

        public void setRealNameAuth(String realNameAuth) {
            this.realNameAuth = realNameAuth;
        }
    }

    /**
     * Pairs a status text with a time string; the orderStatus field above is a plain String, not
     * this type.
     */
    public static class OrderStatus implements Serializable {

        private String statusStr;
        private String time;

        public String getStatusStr() {
            return statusStr;
        }

        public void setStatusStr(String statusStr) {
            this.statusStr = statusStr;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

    }

    /**
     * One party; mobile and name are personal data held as plain strings, and authStatusStr is a
     * separate text from the role.
     */
    public static class TransactionObject implements Serializable {

        private String authStatusStr;
        private String client;
        private String mobile;
        private String name;
        private String role;  //角色

        public String getAuthStatusStr() {
            return authStatusStr;
        }

        public void setAuthStatusStr(String authStatusStr) {
            this.authStatusStr = authStatusStr;
        }

        public String getClient() {
            return client;
        }

        public void setClient(String client) {
            this.client = client;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getRole() {
            return role;
        }

        public void setRole(String role) {
            this.role = role;
        }

    }
}
