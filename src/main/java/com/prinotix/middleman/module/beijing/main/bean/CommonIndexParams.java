/*
 * Request parameters for the endpoint named in ApiUrl, sending the given city id under the key
 * cityId.
 */
package com.prinotix.middleman.module.beijing.main.bean;

import com.prinotix.base.mvp.model.server.annotation.ApiUrl;
import com.prinotix.base.mvp.model.server.annotation.ParamField;

@ApiUrl(value = "https://app.example/broker-server/commonBusiness/commonIndex")
public class CommonIndexParams {

    @ParamField(value = "cityId")
    private String cityId;

    public CommonIndexParams(String cityId) {
        this.cityId = cityId;
    }
}
