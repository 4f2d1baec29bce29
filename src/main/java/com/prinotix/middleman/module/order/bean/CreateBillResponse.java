/*
 * Serializable response for bill creation, holding a cashier number and a payment amount. The
 * amount is kept as a string, so any arithmetic requires the caller to parse it first.
 */
package com.prinotix.middleman.module.order.bean;

import java.io.Serializable;

public class CreateBillResponse implements Serializable {


    private String cashierNo;
    private String payAmount;

    public String getCashierNo() {
        return cashierNo;
    }

    public void setCashierNo(String cashierNo) {
        this.cashierNo = cashierNo;
    }

    public String getPayAmount() {
        return payAmount;
    }

    public void setPayAmount(String payAmount) {
        this.payAmount = payAmount;
    }
}
