/*
 * Request parameters for the audit-record call: the caller sets the fund ID, serial number and
 * type, the class annotation holds the endpoint URL, and each field annotation supplies that
 * field's parameter key. All three are plain strings with no checks, so null or empty values are
 * kept as given.
 */
package com.prinotix.middleman.module.order.bean;

import com.prinotix.base.mvp.model.server.annotation.ApiUrl;
import com.prinotix.base.mvp.model.server.annotation.ParamField;

@ApiUrl(value = "https://api.service.example/broker-server/orderIndex/auditRecord")
public class AuditRecordRequest {

    @ParamField(value = "fundId")
    private String fundId;
    @ParamField(value = "serialNo")
    private String serialNo;
    @ParamField(value = "type")
    private String type;


    public String getFundId() {
        return fundId;
    }

    public void setFundId(final String fundId) {
        this.fundId = fundId;
    }

    public String getSerialNo() {
        return serialNo;
    }

    public void setSerialNo(final String serialNo) {
        this.serialNo = serialNo;
    }

    public String getType() {
        return type;
    }

    public void setType(final String type) {
        this.type = type;
    }
}
