/*
 * Request for paying funds, carrying the fund IDs, the order serial number and a unite status,
 * each bound to its key by a field annotation. Its fields match DeleteFundOrderRequest except for
 * the cashier serial number.
 */
package com.prinotix.middleman.module.order.bean;

import com.prinotix.base.mvp.model.server.annotation.ApiUrl;
import com.prinotix.base.mvp.model.server.annotation.ParamField;

@ApiUrl(value = "https://api.service.example/broker-server/orderFund/payFund")
public class PayFundRequest {

    @ParamField(value = "fundIds") private String fundIds;

    @ParamField(value = "serialNo") private String serialNo;

    @ParamField(value = "uniteStatus") private String uniteStatus;

    public void setFundIds(String fundIds) {
        this.fundIds = fundIds;
    }

    public String getFundIds() {

        return fundIds;
    }

    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
    }

    public String getSerialNo() {

        return serialNo;
    }

    public void setUniteStatus(String uniteStatus) {
        this.uniteStatus = uniteStatus;
    }

    public String getUniteStatus() {

        return uniteStatus;
    }
}
