/*
 * Request bean for an order detail query, identified by fund id and serial number, with plain
 * getters and setters. It has the same two fields as ConfirmPayRequest but targets a different
 * endpoint.
 */
package com.prinotix.middleman.module.order.bean;

import com.prinotix.base.mvp.model.server.annotation.ApiUrl;
import com.prinotix.base.mvp.model.server.annotation.ParamField;

@ApiUrl(value = "https://api.broker.example/broker-server/orderIndex/orderDetail")
public class OrderDetailRequest {

    @ParamField(value = "fundId")
    private String fundId;

    @ParamField(value = "serialNo")
    private String serialNo;

    public String getFundId() {
        return fundId;
    }

    public void setFundId(String fundId) {
        this.fundId = fundId;
    }

    public String getSerialNo() {
        return serialNo;
    }

    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
    }

}
