/*
 * Request object for the common index call: ApiUrl names the endpoint, and ParamField names the
 * parameter that cityId is sent as.
 */
package com.prinotix.middleman.module.main.bean;

import com.prinotix.base.mvp.model.server.annotation.ApiUrl;
import com.prinotix.base.mvp.model.server.annotation.ParamField;

@ApiUrl("https://api.broker.example/broker-server/common/index")
public class CityIndexRequest {

    @ParamField("cityId")
    private String cityId;

    public CityIndexRequest(String cityId) {
        this.cityId = cityId;
    }
}
