/*
 * Carries a serial number and two lists that reuse the nested bean types of
 * SellerAndBuyerInfoResponse, so entries received from that response can be set here and submitted
 * without conversion.
 */
package com.prinotix.middleman.module.order.bean;

import com.prinotix.base.mvp.model.server.annotation.ApiUrl;
import com.prinotix.base.mvp.model.server.annotation.ParamField;

import java.util.List;

@ApiUrl(value = "https://api.broker.example/broker-server/orderAgreement/commitSellerBuyerInfo")
public class CommitSellerBuyerInfoRequest {

    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
    }

    /**
     * The caller's list reference is stored, not copied, so later changes to that list show up in
     * this request.
     */
    public void setGatList(List<SellerAndBuyerInfoResponse.GatListBean> gatList) {
        this.gatList = gatList;
    }

    public void setPayList(List<SellerAndBuyerInfoResponse.PayListBean> payList) {
        this.payList = payList;
    }

    @ParamField(value = "serialNo")
    private String serialNo;

    @ParamField(value = "gatList")
    private List<SellerAndBuyerInfoResponse.GatListBean> gatList;

    @ParamField(value = "payList")
    private List<SellerAndBuyerInfoResponse.PayListBean> payList;

}
