/*
 * Carries the server's answer for the loan step of an agreement as plain get/set fields with no
 * logic. The serial number and loan record id say what is being edited, two string flags give its
 * state, and two nested lists give the banks and sellers to pick from. Every flag is a string, so
 * callers compare it as text, not as a boolean. Each nested bean returns its display name from
 * toString.
 */
package com.prinotix.middleman.module.order.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The loan step of an agreement (orderAgreement/setPayeeInfo): loanStatus "1" when a loan is repaid, the
 * banks and the sellers to choose from (isCheck "1" for the chosen one), isEdit "1" while it may change.
 */
public class SettingUpPayeeInfoResponse implements Serializable {

    /**
     * The same serial number field appears in SubmitSellerAndBuyerInfoResponse; nothing here
     * checks it against loanInfoId.
     */
    private String serialNo;
    private String loanInfoId;
    /**
     * A missing value stays null, so compare with the literal first to avoid a
     * NullPointerException.
     */
    private String loanStatus;
    private String isEdit;
    /**
     * Null when the server sends no list. Serializing this bean works only if the assigned list
     * instance is itself serializable, as ArrayList is.
     */
    private List<BankListBean> bankList;
    /**
     * These are SettingUpPayeeInfoResponse.CustomerListBean, a different class from the same-named
     * nested type in SubmitSellerAndBuyerInfoResponse, so code using both must qualify them.
     */
    private List<CustomerListBean> customerList;

    public String getSerialNo() {
        return serialNo;
    }

    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
    }

    public String getLoanInfoId() {
        return loanInfoId;
    }

    public void setLoanInfoId(String loanInfoId) {
        this.loanInfoId = loanInfoId;
    }

    public String getLoanStatus() {
        return loanStatus;
    }

    public void setLoanStatus(String loanStatus) {
        this.loanStatus = loanStatus;
    }

    public String getIsEdit() {
        return isEdit;
    }

    public void setIsEdit(String isEdit) {
        this.isEdit = isEdit;
    }

    public List<BankListBean> getBankList() {
        return bankList;
    }

    public void setBankList(List<BankListBean> bankList) {
        this.bankList = bankList;
    }

    public List<CustomerListBean> getCustomerList() {
        return customerList;
    }

    public void setCustomerList(List<CustomerListBean> customerList) {
        this.customerList = customerList;
    }

    /**
     * A repayment bank.
     */
    public static class BankListBean implements Serializable {

        private String bankName;
        private String bankCode;
        private String isCheck;

        public String getBankName() {
            return bankName;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public String getBankCode() {
            return bankCode;
        }

        public void setBankCode(String bankCode) {
            this.bankCode = bankCode;
        }

        public String getIsCheck() {
            return isCheck;
        }

        public void setIsCheck(String isCheck) {
            this.isCheck = isCheck;
        }

        /**
         * Returns bankName unchanged, null included, so a bank with no name becomes the text
         * "null" when concatenated.
         */
        @Override
        public String toString() {
            return bankName;
        }
    }

    /**
     * A seller who may repay the loan.
     */
    public static class CustomerListBean implements Serializable {

        private String customerId;
        private String customerName;
        private String isCheck;

        public String getCustomerId() {
            return customerId;
        }

        public void setCustomerId(String customerId) {
            this.customerId = customerId;
        }

        public String getCustomerName() {
            return customerName;
        }

        public void setCustomerName(String customerName) {
            this.customerName = customerName;
        }

        public String getIsCheck() {
            return isCheck;
        }

        public void setIsCheck(String isCheck) {
            this.isCheck = isCheck;
        }

        /**
         * Same rule as the bank bean: the seller's name, or null when it is unset.
         */
        @Override
        public String toString() {
            return customerName;
        }
    }
}
