/*
 * Request bean for cancelling a payment, naming the fund by fundId and the order by serialNo; both
 * start null and are filled only through their setters.
 */
package com.prinotix.middleman.module.bean;

import com.prinotix.base.mvp.model.server.annotation.ApiUrl;
import com.prinotix.base.mvp.model.server.annotation.ParamField;

@ApiUrl(value = "https://server.example/broker-server/orderPay/cancelPay")
public class CancelPayRequest {

    /**
     * fundId and serialNo use the same parameter names as PayApplyRequest, which also carries
     * fundType.
     */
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
