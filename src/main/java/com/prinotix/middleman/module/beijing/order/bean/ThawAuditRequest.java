/*
 * Carries the order number, city, product code and a fund id for the thaw audit endpoint. It
 * differs from the fund detail request only by the added fundId field, and each value is set
 * through its own setter and stays null if skipped.
 */
package com.prinotix.middleman.module.beijing.order.bean;

import com.prinotix.base.mvp.model.server.annotation.ApiUrl;
import com.prinotix.base.mvp.model.server.annotation.ParamField;

@ApiUrl(value = "https://api.example/broker-server/commonBusiness/order/thawAudit")
public class ThawAuditRequest {


    @ParamField(value = "bargNo")
    private String bargNo;

    @ParamField(value = "cityId")
    private String cityId;

    @ParamField(value = "fundId")
    private String fundId;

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
    public void setFundId(String fundId) {
        this.fundId = fundId;
    }

}
