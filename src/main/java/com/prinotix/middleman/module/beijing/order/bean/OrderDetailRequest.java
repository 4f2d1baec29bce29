/*
 * Carries the order number, city and product code for the order detail endpoint. The constructor
 * sets all three at once, and the class has no setters or getters, so no method here changes them
 * afterward.
 */
package com.prinotix.middleman.module.beijing.order.bean;

import com.prinotix.base.mvp.model.server.annotation.ApiUrl;
import com.prinotix.base.mvp.model.server.annotation.ParamField;

@ApiUrl(value = "https://api.example/broker-server/commonBusiness/order/orderDetail")
public class OrderDetailRequest {

    @ParamField(value = "bargNo")
    private String bargNo;

    @ParamField(value = "cityId")
    private String cityId;

    @ParamField(value = "productCode")
    private String productCode;


    public OrderDetailRequest(String bargNo,String cityId,String productCode) {

        this.bargNo = bargNo;
        this.cityId = cityId;
        this.productCode = productCode;

    }


}
