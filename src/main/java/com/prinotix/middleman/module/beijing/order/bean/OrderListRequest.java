/*
 * Carries the status filter and paging values for the order list endpoint. None has a default, so
 * a field never set stays null.
 */
package com.prinotix.middleman.module.beijing.order.bean;

import com.prinotix.base.mvp.model.server.annotation.ApiUrl;
import com.prinotix.base.mvp.model.server.annotation.ParamField;

/**
 * 经纪人订单列表
 **/
@ApiUrl(value = "https://api.example/broker-server/commonBusiness/order/orderList")
public class OrderListRequest {
    @ParamField(value = "orderStatus")
    private String orderStatus;
    /**
     * Sent as text, so the caller converts a page index such as 2 to "2" before setting it.
     */
    @ParamField(value = "pageNum")
    private String pageNum;
    @ParamField(value = "pageSize")
    private String pageSize;

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setPageNum(String pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

}
