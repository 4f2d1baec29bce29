/*
 * Request for creating a fund order from the fund IDs, an amount, the order serial number and a
 * loan bank code, each bound to its parameter key by a field annotation.
 */
package com.prinotix.middleman.module.order.bean;

import com.prinotix.base.mvp.model.server.annotation.ApiUrl;
import com.prinotix.base.mvp.model.server.annotation.ParamField;

@ApiUrl(value = "https://api.service.example/broker-server/orderFund/createFundOrder")
public class CreateFundOrderRequest {

    /**
     * A single string holds every fund ID; this class stores exactly what it is given, so any
     * joining of several IDs must happen before the setter is called.
     */
    @ParamField(value = "fundIds")
    private String fundIds;
    @ParamField(value = "payAmount")
    private String payAmount;
    @ParamField(value = "serialNo")
    private String serialNo;
    @ParamField(value = "loansBankcode")
    private String loansBankcode;

    public void setLoansBankcode(final String loansBankcode) {
        this.loansBankcode = loansBankcode;
    }


    public String getFundIds() {
        return fundIds;
    }

    public void setFundIds(final String fundIds) {
        this.fundIds = fundIds;
    }

    public String getPayAmount() {
        return payAmount;
    }

    public void setPayAmount(final String payAmount) {
        this.payAmount = payAmount;
    }

    public String getSerialNo() {
        return serialNo;
    }

    public void setSerialNo(final String serialNo) {
        this.serialNo = serialNo;
    }
}
