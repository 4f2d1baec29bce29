/*
 * Holds only an order number for a workflow endpoint; it is set through the one setter and is
 * otherwise null.
 */
package com.prinotix.middleman.module.beijing.order.bean;

import com.prinotix.base.mvp.model.server.annotation.ApiUrl;
import com.prinotix.base.mvp.model.server.annotation.ParamField;

@ApiUrl(value = "http://mock.example:8080/mockjsdata/113/broker-server/demo/workflow")
public class WorkflowRequest {
    @ParamField(value = "bargNo")
    private String bargNo;

    public void setBargNo(String bargNo) {
        this.bargNo = bargNo;
    }
}
