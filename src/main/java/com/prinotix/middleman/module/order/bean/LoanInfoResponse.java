/*
 * Serializable response describing a loan: bank and customer names, status, submit-button text,
 * house address, serial number, a bscode value and a payer name, plus two lists. fundTypeList
 * holds per-fund entries with an index, type, name and amount, and gatList holds name and amount
 * pairs. Both nested types implement Serializable, so the whole object graph can be serialized.
 * All amounts are strings, so this class does no parsing or rounding.
 */
package com.prinotix.middleman.module.order.bean;

import java.io.Serializable;
import java.util.List;

public class LoanInfoResponse implements Serializable {


    private String loanBankName;
    private String loanCustomerName;
    private String loanStatus;
    private String btnSubmitInfo;

    private String houseAddress;
    private String serialNo;
    private String bscode;
    private String payName;

    /**
     * Null until set. The nested FundTypeListBean here is a different class from the same-named
     * nested classes in QueryProtocolResponse and SellerAndBuyerInfoRequest, so entries must be
     * copied field by field to move between them.
     */
    private List<FundTypeListBean> fundTypeList;

    public String getLoanBankName() {
        return loanBankName;
    }

    public void setLoanBankName(String loanBankName) {
        this.loanBankName = loanBankName;
    }

    public String getLoanCustomerName() {
        return loanCustomerName;
    }

    public void setLoanCustomerName(String loanCustomerName) {
        this.loanCustomerName = loanCustomerName;
    }

    public String getLoanStatus() {
        return loanStatus;
    }

    public void setLoanStatus(String loanStatus) {
        this.loanStatus = loanStatus;
    }

    public String getBtnSubmitInfo() {
        return btnSubmitInfo;
    }

    public void setBtnSubmitInfo(String btnSubmitInfo) {
        this.btnSubmitInfo = btnSubmitInfo;
    }

    public String getBscode() {
        return bscode;
    }

    public void setBscode(String bscode) {
        this.bscode = bscode;
    }

    public String getHouseAddress() {
        return houseAddress;
    }

    public void setHouseAddress(String houseAddress) {
        this.houseAddress = houseAddress;
    }

    public String getPayName() {
        return payName;
    }

    public void setPayName(String payName) {
        this.payName = payName;
    }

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
     * One fund entry. fundIndex is a string, so sorting on it compares text, where "10" comes
     * before "2", unless the caller parses it first.
     */
    public static class FundTypeListBean implements Serializable {

        private String fundIndex;
        private String fundType;
        private String amount;
        private String fundTypeName;

        public String getFundIndex() {
            return fundIndex;
        }

        public void setFundIndex(String fundIndex) {
            this.fundIndex = fundIndex;
        }

        public String getFundType() {
            return fundType;
        }

        public void setFundType(String fundType) {
            this.fundType = fundType;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getFundTypeName() {
            return fundTypeName;
        }

        public void setFundTypeName(String fundTypeName) {
            this.fundTypeName = fundTypeName;
        }
    }


    /**
     * Declared after the nested class, but it is still an ordinary instance field and is
     * serialized along with the others.
     */
    private List<GatListBean> gatList;

    public List<GatListBean> getGatList() {
        return gatList;
    }

    public void setGatList(List<GatListBean> gatList) {
        this.gatList = gatList;
    }

    /**
     * A name and amount pair; the amount stays a string, like every amount in this response.
     */
    public static class GatListBean implements Serializable {

        private String amount;
        private String name;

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
    }
}
