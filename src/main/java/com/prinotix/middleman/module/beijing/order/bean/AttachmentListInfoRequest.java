/*
 * Carries the order number, city and product code for the attachment list endpoint given in
 * @ApiUrl. Each field is tagged with its parameter name and set once through the constructor, and
 * no setter changes it afterward.
 */
package com.prinotix.middleman.module.beijing.order.bean;

import com.prinotix.base.mvp.model.server.annotation.ApiUrl;
import com.prinotix.base.mvp.model.server.annotation.ParamField;

@ApiUrl(value = "https://api.example/broker-server/commonBusiness/order/attachmentListInfo")
public class AttachmentListInfoRequest {

    @ParamField("bargNo")
    private String bargNo;

    @ParamField("cityId")
    private String cityId;

    @ParamField("productCode")
    private String productCode;

    public AttachmentListInfoRequest(String bargNo,String cityId,String productCode) {

        this.bargNo = bargNo;
        this.cityId = cityId;
        this.productCode = productCode;
    }

}
