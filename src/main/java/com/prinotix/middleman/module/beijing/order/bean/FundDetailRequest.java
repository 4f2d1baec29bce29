/*
 * Holds the order number, city and product code for the fund detail endpoint. Unlike the
 * attachment and order detail requests, it is filled through setters, so any field left unset
 * stays null.
 */
package com.prinotix.middleman.module.beijing.order.bean;

import com.prinotix.base.mvp.model.server.annotation.ApiUrl;
import com.prinotix.base.mvp.model.server.annotation.ParamField;

@ApiUrl(value = "https://api.example/broker-server/commonBusiness/order/fundDetail")
public class FundDetailRequest {

    @ParamField(value = "bargNo")
    private String bargNo;

    @ParamField(value = "cityId")
    private String cityId;

    @ParamField(value = "productCode")
    private String productCode;


    public void setBargNo(String bargNo) {
        this.bargNo = bargNo;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }
}
