/*
 * Request for the agreement commit call; it carries a single serial number, set through its only
 * setter and keyed by the field annotation.
 */
package com.prinotix.middleman.module.order.bean;

import com.prinotix.base.mvp.model.server.annotation.ApiUrl;
import com.prinotix.base.mvp.model.server.annotation.ParamField;

@ApiUrl(value = "https://api.service.example/broker-server/orderAgreement/commitAgreement")
public class CommitAgreementRequest {

    @ParamField(value = "serialNo") private String serialNo;

    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
    }
}
