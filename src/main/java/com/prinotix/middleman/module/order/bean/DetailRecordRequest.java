/*
 * Request bean that fetches a detail record by fund id, serial number and a type string, with a
 * getter and setter for each field. The type is a free string that this class neither checks nor
 * limits.
 */
package com.prinotix.middleman.module.order.bean;

import com.prinotix.base.mvp.model.server.annotation.ApiUrl;
import com.prinotix.base.mvp.model.server.annotation.ParamField;

@ApiUrl(value = "https://api.broker.example/broker-server/orderIndex/detailRecord")
public class DetailRecordRequest {

    @ParamField(value = "fundId")
    private String fundId;

    @ParamField(value = "serialNo")
    private String serialNo;

    @ParamField(value = "type")
    private String type;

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

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }


}
