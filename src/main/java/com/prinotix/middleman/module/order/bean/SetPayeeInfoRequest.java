/*
 * Request bean for setting payee info, holding a serial number and a list of fund-type entries.
 * The entries use SubmitSellerAndBuyerInfoResponse's nested type, so entries from that response
 * can be edited and sent back as they are.
 */
package com.prinotix.middleman.module.order.bean;

import com.prinotix.base.mvp.model.server.annotation.ApiUrl;
import com.prinotix.base.mvp.model.server.annotation.ParamField;

import java.util.List;

@ApiUrl(value = "https://api.broker.example/broker-server/orderAgreement/setPayeeInfo")
public class SetPayeeInfoRequest {

    @ParamField(value = "serialNo")
    private String serialNo;

    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
    }

    public void setFundTypeList(List<SubmitSellerAndBuyerInfoResponse.FundTypeListBean> fundTypeList) {
        this.fundTypeList = fundTypeList;
    }

    @ParamField(value = "fundTypeList")
    private List<SubmitSellerAndBuyerInfoResponse.FundTypeListBean> fundTypeList;

}
