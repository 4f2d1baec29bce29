/*
 * Request bean for a pay-apply call. All three parameters are set once through the constructor,
 * and the class defines no setters or getters, so the values cannot be changed through this class
 * after construction.
 */
package com.prinotix.middleman.module.order.bean;

import com.prinotix.base.mvp.model.server.annotation.ApiUrl;
import com.prinotix.base.mvp.model.server.annotation.ParamField;

@ApiUrl(value = "https://api.broker.example/broker-server/orderPay/payApply")
public class PayApplyRequest {

    @ParamField(value = "fundId")
    private String fundId;

    @ParamField(value = "fundType")
    private String fundType;

    public PayApplyRequest(String fundId, String fundType, String serialNo) {
        this.fundId = fundId;
        this.fundType = fundType;
        this.serialNo = serialNo;
    }

    @ParamField(value = "serialNo")
    private String serialNo;

}
