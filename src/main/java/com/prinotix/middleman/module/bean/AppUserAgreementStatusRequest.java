/*
 * Request bean that sends one agreement typeId to the agreement-status call. The id has no setter
 * or getter, so the value given to the constructor, null included, is the only one it ever holds.
 */
package com.prinotix.middleman.module.bean;

import com.prinotix.base.mvp.model.server.annotation.ApiUrl;
import com.prinotix.base.mvp.model.server.annotation.ParamField;

/**
 * 获取协议同意状态请求对象
 */
@ApiUrl(value = "https://server.example/broker-server/common/getAppUserAgreementStatus")
public class AppUserAgreementStatusRequest {
    @ParamField(value = "typeId")
    private String typeId;

    public AppUserAgreementStatusRequest(String typeId) {
        this.typeId = typeId;
    }
}
