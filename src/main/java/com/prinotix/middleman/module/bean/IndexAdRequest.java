/*
 * Request bean for the splash image, carrying a city id and a device scale given to the
 * constructor.
 */
package com.prinotix.middleman.module.bean;

import com.prinotix.base.mvp.model.server.annotation.ApiUrl;
import com.prinotix.base.mvp.model.server.annotation.ParamField;

/**
 * 闪屏图片获取请求对象
 */
@ApiUrl(value = "https://server.example/broker-server/common/indexAd")
public class IndexAdRequest {
    /**
     * cityId has no accessors, so it is fixed once constructed, while devScale can still be read
     * or replaced later.
     */
    @ParamField(value = "cityId")
    private String cityId;
    @ParamField(value = "devScale")
    private String devScale;


    public IndexAdRequest(String cityId, String devScale) {
        this.cityId = cityId;
        this.devScale = devScale;
    }

    public String getDevScale() {
        return devScale;
    }

    public void setDevScale(String devScale) {
        this.devScale = devScale;
    }
}
