/*
 * Request for the union fund call, carrying only the order serial number, which is bound to its
 * key by the field annotation.
 */
package com.prinotix.middleman.module.order.bean;

import com.prinotix.base.mvp.model.server.annotation.ApiUrl;
import com.prinotix.base.mvp.model.server.annotation.ParamField;

@ApiUrl(value = "https://api.service.example/broker-server/orderFund/unionFund")
public class UnionFundRequest {

    /**
     * This is the only constructor, so there is no no-argument constructor, although null is still
     * accepted.
     */
    public UnionFundRequest(String serialNo) {
        this.serialNo = serialNo;
    }

    @ParamField(value = "serialNo") private String serialNo;

    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
    }

    public String getSerialNo() {

        return serialNo;
    }
}
