/*
 * Carries the payment answer for a fund: the amount still awaited, the lending bank's code and
 * name, and one Cashier entry per receipt. Only getters and setters exist, so the data is filled
 * in by whatever decodes the response and is read by the page; no field is checked or computed
 * here. Amounts and times stay as the strings received, and every field, the list included, is
 * null until set.
 */
package com.prinotix.middleman.module.order.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of /orderFund/payFund: what the funds still wait for and the receipts made out.
 */
public class FundReceiptResponse implements Serializable {
    /**
     * Kept as text, so any arithmetic or comparison needs a parse by the caller; a blank or null
     * value is passed through untouched.
     */
    private String waitAmount;
    private String loansBankcode;
    private String loansBankName;
    /**
     * Returned by reference; the entries must be Serializable for the outer object to serialize,
     * which Cashier is.
     */
    private List<Cashier> cashierList;

    public String getWaitAmount() {
        return waitAmount;
    }

    public void setWaitAmount(String waitAmount) {
        this.waitAmount = waitAmount;
    }

    public String getLoansBankcode() {
        return loansBankcode;
    }

    public void setLoansBankcode(String loansBankcode) {
        this.loansBankcode = loansBankcode;
    }

    public String getLoansBankName() {
        return loansBankName;
    }

    public void setLoansBankName(String loansBankName) {
        this.loansBankName = loansBankName;
    }

    public List<Cashier> getCashierList() {
        return cashierList;
    }

    public void setCashierList(List<Cashier> cashierList) {
        this.cashierList = cashierList;
    }

    public static class Cashier implements Serializable {
        private String cashierSerialNo;
        private String cashierNo;
        private String payTypeStr;
        private String payAmount;
        /**
         * status holds the raw code and statusStr its readable form; they are set independently,
         * so nothing here keeps them in agreement.
         */
        private String status;
        private String statusStr;
        private String createTime;

        public String getCashierSerialNo() {
            return cashierSerialNo;
        }

        public void setCashierSerialNo(String cashierSerialNo) {
            this.cashierSerialNo = cashierSerialNo;
        }

        public String getCashierNo() {
            return cashierNo;
        }

        public void setCashierNo(String cashierNo) {
            this.cashierNo = cashierNo;
        }

        public String getPayTypeStr() {
            return payTypeStr;
        }

        public void setPayTypeStr(String payTypeStr) {
            this.payTypeStr = payTypeStr;
        }

        public String getPayAmount() {
            return payAmount;
        }

        public void setPayAmount(String payAmount) {
            this.payAmount = payAmount;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getStatusStr() {
            return statusStr;
        }

        public void setStatusStr(String statusStr) {
            this.statusStr = statusStr;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }
    }
}
