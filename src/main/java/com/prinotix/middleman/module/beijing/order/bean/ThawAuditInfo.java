/*
 * Request bean for the thaw audit call. The @ApiUrl annotation names the endpoint, and each
 * @ParamField ties a private field to its parameter name. Values are set only through the three
 * setters, because no getters are declared.
 */
package com.prinotix.middleman.module.beijing.order.bean;

import com.prinotix.base.mvp.model.server.annotation.ApiUrl;
import com.prinotix.base.mvp.model.server.annotation.ParamField;

@ApiUrl(value = "https://app.broker.example/broker-server/commonBusiness/order/thawAuditInfo")
public class ThawAuditInfo{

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
