/*
 * Request bean for a payment application that names a fund by fundId and fundType and the order by
 * serialNo. All three are Strings that start null and are set one by one.
 */
package com.prinotix.middleman.module.bean;

import com.prinotix.base.mvp.model.server.annotation.ApiUrl;
import com.prinotix.base.mvp.model.server.annotation.ParamField;

/**
 * 支付申请接口的请求对象
 */
@ApiUrl(value = "https://server.example/broker-server/orderPay/payApply")
public class PayApplyRequest {
    //基金金融ID
    @ParamField(value = "fundId")
    private String fundId;
    //基金性质
    @ParamField(value = "fundType")
    private String fundType;
    //订单编号
    @ParamField(value = "serialNo")
    private String serialNo;


    /**
     * fundId and serialNo use the same parameter names as CancelPayRequest, which has no fundType.
     */
    public String getFundId() {
        return fundId;
    }

    public void setFundId(String fundId) {
        this.fundId = fundId;
    }

    public String getFundType() {
        return fundType;
    }

    public void setFundType(String fundType) {
        this.fundType = fundType;
    }

    public String getSerialNo() {
        return serialNo;
    }

    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
    }
}
