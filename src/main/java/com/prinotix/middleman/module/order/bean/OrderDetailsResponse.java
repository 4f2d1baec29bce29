/*
 * Gathers what one fund's detail view shows: identifiers, five amount figures, the next workflow
 * step, the titled record sections and the agreement rows. It only holds data: setters take values
 * as decoded, getters return them unchanged, and nested lists are handed out by reference. No code
 * relates the amounts to each other, so any total or check has to be computed by the reader after
 * parsing the strings.
 */
package com.prinotix.middleman.module.order.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The detail of one fund of an order (orderIndex/orderDetail): amounts, the next workflow step, the record sections and the agreement's key/value rows.
 */
public class OrderDetailsResponse implements Serializable {

    private String serialNo;
    private String fundId;
    private String fundName;
    /**
     * All amounts are strings; a missing one stays null rather than zero, so readers must guard
     * before parsing.
     */
    private String amount;
    private String revokeAmount;
    private String dealingAmount;
    private String onlineDealingAmount;
    private String transferAmount;
    /**
     * Null when the response carries no next step, so callers check before reading its name.
     */
    private NextWorkFlowBean nextWorkFlow;
    /**
     * Each entry only names a section by its key and title; the records themselves are not part of
     * this object.
     */
    private List<RecordListBean> recordList;
    /**
     * The list is used as given, so rows come in the order the decoder produced, and walking it
     * yields label and value pairs with no fixed set of keys.
     */
    private List<AgreementDetailListBean> agreementDetailList;

    public String getSerialNo() {
        return serialNo;
    }

    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
    }

    public String getFundId() {
        return fundId;
    }

    public void setFundId(String fundId) {
        this.fundId = fundId;
    }

    public String getFundName() {
        return fundName;
    }

    public void setFundName(String fundName) {
        this.fundName = fundName;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getRevokeAmount() {
        return revokeAmount;
    }

    public void setRevokeAmount(String revokeAmount) {
        this.revokeAmount = revokeAmount;
    }

    public String getDealingAmount() {
        return dealingAmount;
    }

    public void setDealingAmount(String dealingAmount) {
        this.dealingAmount = dealingAmount;
    }

    public String getOnlineDealingAmount() {
        return onlineDealingAmount;
    }

    public void setOnlineDealingAmount(String onlineDealingAmount) {
        this.onlineDealingAmount = onlineDealingAmount;
    }

    public String getTransferAmount() {
        return transferAmount;
    }

    public void setTransferAmount(String transferAmount) {
        this.transferAmount = transferAmount;
    }

    public NextWorkFlowBean getNextWorkFlow() {
        return nextWorkFlow;
    }

    public void setNextWorkFlow(NextWorkFlowBean nextWorkFlow) {
        this.nextWorkFlow = nextWorkFlow;
    }

    public List<RecordListBean> getRecordList() {
        return recordList;
    }

    public void setRecordList(List<RecordListBean> recordList) {
        this.recordList = recordList;
    }

    public List<AgreementDetailListBean> getAgreementDetailList() {
        return agreementDetailList;
    }

    public void setAgreementDetailList(List<AgreementDetailListBean> agreementDetailList) {
        this.agreementDetailList = agreementDetailList;
    }

    /**
     * The latest workflow step.
     */
    public static class NextWorkFlowBean implements Serializable {

        private String name;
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

    /**
     * A record section: key is its type (auditApp, unfreezeApp, payApp, drawbackApp), value its title.
     */
    public static class RecordListBean implements Serializable {

        /**
         * Compared as a plain string; a key outside the four listed types gets no special handling
         * in this class.
         */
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

    /**
     * One row of the agreement.
     */
    public static class AgreementDetailListBean implements Serializable {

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
