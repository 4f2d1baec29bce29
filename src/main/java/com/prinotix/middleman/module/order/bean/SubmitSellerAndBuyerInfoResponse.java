/*
 * Carries the answer to submitting seller and buyer info: a serial number and a list of funds.
 * Each fund names its type, its position and its total amount, and nests the payees with each
 * one's share. Amounts and the index stay strings, so any sum or ordering needs parsing by the
 * caller. The nested CustomerListBean is a separate class from the same-named bean in
 * SettingUpPayeeInfoResponse.
 */
package com.prinotix.middleman.module.order.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The funds to share among the payees (orderAgreement/commitSellerBuyerInfo): each fund with the sellers
 * as customers and the amount each receives. checkedCustomerId is the payee chosen on the device for a
 * special repayment.
 */
public class SubmitSellerAndBuyerInfoResponse implements Serializable {

    private String serialNo;
    private List<FundTypeListBean> fundTypeList;

    public String getSerialNo() {
        return serialNo;
    }

    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
    }

    public List<FundTypeListBean> getFundTypeList() {
        return fundTypeList;
    }

    public void setFundTypeList(List<FundTypeListBean> fundTypeList) {
        this.fundTypeList = fundTypeList;
    }

    /**
     * One fund.
     */
    public static class FundTypeListBean implements Serializable {

        private String fundType;
        private String fundTypeName;
        /**
         * A string, so sorting funds by it compares text: "10" sorts before "2".
         */
        private String fundIndex;
        /**
         * The fund total as sent; nothing here checks that the payees' amounts add up to it.
         */
        private String amount;
        /**
         * Nothing here ties it to a customerId in customerList, so the caller must look the id up
         * and handle the case where it matches none.
         */
        private String checkedCustomerId;
        private List<CustomerListBean> customerList;

        public String getFundType() {
            return fundType;
        }

        public void setFundType(String fundType) {
            this.fundType = fundType;
        }

        public String getFundTypeName() {
            return fundTypeName;
        }

        public void setFundTypeName(String fundTypeName) {
            this.fundTypeName = fundTypeName;
        }

        public String getFundIndex() {
            return fundIndex;
        }

        public void setFundIndex(String fundIndex) {
            this.fundIndex = fundIndex;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getCheckedCustomerId() {
            return checkedCustomerId;
        }

        public void setCheckedCustomerId(String checkedCustomerId) {
            this.checkedCustomerId = checkedCustomerId;
        }

        public List<CustomerListBean> getCustomerList() {
            return customerList;
        }

        public void setCustomerList(List<CustomerListBean> customerList) {
            this.customerList = customerList;
        }

        /**
         * A payee and the amount it receives.
         */
        public static class CustomerListBean implements Serializable {

            private String customerId;
            private String customerName;
            /**
             * This payee's share of the fund, kept as text like the fund total.
             */
            private String amount;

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

            public String getAmount() {
                return amount;
            }

            public void setAmount(String amount) {
                this.amount = amount;
            }
        }
    }
}
