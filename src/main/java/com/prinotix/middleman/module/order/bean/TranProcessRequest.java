/*
 * Request for the transaction process call, identified by a fund ID and the order serial number.
 * The class annotation holds the endpoint, and each field annotation holds its parameter key.
 */
package com.prinotix.middleman.module.order.bean;

import com.prinotix.base.mvp.model.server.annotation.ApiUrl;
import com.prinotix.base.mvp.model.server.annotation.ParamField;

@ApiUrl(value = "https://api.service.example/broker-server/orderIndex/tranProcess")
public class TranProcessRequest {

    @ParamField(value = "fundId")
    private String fundId;
    @ParamField(value = "serialNo")
    private String serialNo;


    public String getFundId() {
        return fundId;
    }

    public void setFundId(final String fundId) {
        this.fundId = fundId;
    }

    public String getSerialNo() {
        return serialNo;
    }

    public void setSerialNo(final String serialNo) {
        this.serialNo = serialNo;
    }
}
