/*
 * Request sent when the next step is pressed on the fund-type screen, carrying the city id,
 * bscode, serial number, product type and the fund-type entries the user selected. The list uses
 * QueryProtocolResponse's nested bean, so entries from the initFundType response are passed back
 * as they are.
 */
package com.prinotix.middleman.module.order.bean;

import com.prinotix.base.mvp.model.server.annotation.ApiUrl;
import com.prinotix.base.mvp.model.server.annotation.ParamField;

import java.util.List;

@ApiUrl(value = "https://api.broker.example/broker-server/orderAgreement/initWriteFund")
public class InitWriteFundRequest {

    @ParamField(value = "cityId")
    private String cityId;

    /**
     * Stores the caller's list reference without copying it.
     */
    public void setFundTypeList(List<QueryProtocolResponse.FundTypeListBean> fundTypeList) {
        this.fundTypeList = fundTypeList;
    }

    public void setBscode(String bscode) {
        this.bscode = bscode;
    }

    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    @ParamField(value = "fundTypeList")
    private List<QueryProtocolResponse.FundTypeListBean> fundTypeList;

    @ParamField(value = "bscode")
    private String bscode;

    @ParamField(value = "serialNo")
    private String serialNo;

    @ParamField(value = "productType")
    private String productType;

}
