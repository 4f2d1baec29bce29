/*
 * Request object that pairs a fixed endpoint address, given by @ApiUrl, with twelve location,
 * device and user fields, each tagged by @ParamField with a parameter name. The class has setters
 * only, so with no getters the values can be read back only from inside the class or by reflection
 * on the fields.
 */
package com.prinotix.base.component.activity.bean;

import com.prinotix.base.mvp.model.server.annotation.ApiUrl;
import com.prinotix.base.mvp.model.server.annotation.ParamField;

@ApiUrl("https://app.example/broker-server/common/saveUserInfo")
public class SaveUserInfoRequest {
    @ParamField("adCode")
    private String adCode;
    @ParamField("address")
    private String address;
    @ParamField("city")
    private String city;
    @ParamField("cityCode")
    private String cityCode;
    @ParamField("country")
    private String country;
    @ParamField("devInfo")
    private String devInfo;
    @ParamField("devSign")
    private String devSign;
    @ParamField("district")
    private String district;
    /**
     * Latitude and longitude are held as strings, so callers format the coordinates themselves
     * before setting them.
     */
    @ParamField("latitude")
    private String latitude;
    @ParamField("longitude")
    private String longitude;
    @ParamField("province")
    private String province;
    @ParamField("userId")
    private String userId;

    public void setAdCode(String adCode) {
        this.adCode = adCode;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setDevInfo(String devInfo) {
        this.devInfo = devInfo;
    }

    public void setDevSign(String devSign) {
        this.devSign = devSign;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
