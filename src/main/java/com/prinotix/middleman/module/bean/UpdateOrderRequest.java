/*
 * Request bean naming one order by serialNo for update, the same single field that
 * DeleteOrderRequest carries; it is null until setSerialNo runs.
 */
package com.prinotix.middleman.module.bean;

import com.prinotix.base.mvp.model.server.annotation.ApiUrl;
import com.prinotix.base.mvp.model.server.annotation.ParamField;

@ApiUrl(value = "https://server.example/broker-server/orderIndex/updateOrder")
public class UpdateOrderRequest {
    @ParamField(value = "serialNo")
    private String serialNo;

    public String getSerialNo() {
        return serialNo;
    }

    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
    }
}
