/*
 * Request for the initial fund-type list, built by ChooseFundTypeActivity.loadFundTypes with a
 * city id, serial number and product type. That activity's callback switches compare against this
 * class's URL string, so the two must stay identical.
 */
package com.prinotix.middleman.module.order.bean;

import com.prinotix.base.mvp.model.server.annotation.ApiUrl;
import com.prinotix.base.mvp.model.server.annotation.ParamField;

@ApiUrl(value = "https://api.broker.example/broker-server/orderAgreement/initFundType")
public class InitFundTypeRequest {

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    @ParamField(value = "cityId")
    private String cityId;

    @ParamField(value = "serialNo")
    private String serialNo;

    @ParamField(value = "productType")
    private String productType;

}
