/*
 * Request for deleting a fund order, identified by the order serial number, the fund IDs and a
 * cashier serial number, plus a unite status string. Each field carries its parameter key in an
 * annotation. No field is validated, so any field left unset remains null.
 */
package com.prinotix.middleman.module.order.bean;

import com.prinotix.base.mvp.model.server.annotation.ApiUrl;
import com.prinotix.base.mvp.model.server.annotation.ParamField;

@ApiUrl(value = "https://api.service.example/broker-server/orderFund/deleteFundOrder")
public class DeleteFundOrderRequest {

    @ParamField(value = "cashierSerialNo")
    private String cashierSerialNo;
    @ParamField(value = "fundIds")
    private String fundIds;
    @ParamField(value = "serialNo")
    private String serialNo;
    /**
     * Unite status is stored as an opaque string, and this class places no limit on which values
     * it accepts.
     */
    @ParamField(value = "uniteStatus")
    private String uniteStatus;


    public String getCashierSerialNo() {
        return cashierSerialNo;
    }

    public void setCashierSerialNo(final String cashierSerialNo) {
        this.cashierSerialNo = cashierSerialNo;
    }

    public String getFundIds() {
        return fundIds;
    }

    public void setFundIds(final String fundIds) {
        this.fundIds = fundIds;
    }

    public String getSerialNo() {
        return serialNo;
    }

    public void setSerialNo(final String serialNo) {
        this.serialNo = serialNo;
    }

    public String getUniteStatus() {
        return uniteStatus;
    }

    public void setUniteStatus(final String uniteStatus) {
        this.uniteStatus = uniteStatus;
    }
}
