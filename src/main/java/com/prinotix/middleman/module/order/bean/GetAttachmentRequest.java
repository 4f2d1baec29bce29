/*
 * Request bean that carries only a serial number for an attachment lookup, set through its one
 * setter.
 */
package com.prinotix.middleman.module.order.bean;

import com.prinotix.base.mvp.model.server.annotation.ApiUrl;
import com.prinotix.base.mvp.model.server.annotation.ParamField;

@ApiUrl(value ="https://api.broker.example/broker-server/orderAttachment/getAttachment")
public class GetAttachmentRequest {
    @ParamField("serialNo")
    private String serialNo;

    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
    }
}
