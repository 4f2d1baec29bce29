/*
 * Request bean for a page of orders, carrying firstSerialNo and pageSize as Strings; both start
 * null and are filled through their setters.
 */
package com.prinotix.middleman.module.bean;

import com.prinotix.base.mvp.model.server.annotation.ApiUrl;
import com.prinotix.base.mvp.model.server.annotation.ParamField;

@ApiUrl(value = "https://server.example/broker-server/orderIndex/orderList")
public class OrderListRequest {

    @ParamField(value = "firstSerialNo")
    private String firstSerialNo;
    /**
     * Page size travels as text, e.g. "10" rather than the number 10.
     */
    @ParamField(value = "pageSize")
    private String pageSize;

    public String getFirstSerialNo() {
        return firstSerialNo;
    }

    public void setFirstSerialNo(String firstSerialNo) {
        this.firstSerialNo = firstSerialNo;
    }

    public String getPageSize() {
        return pageSize;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }
}
