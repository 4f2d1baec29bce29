/*
 * Request bean sending one agreement typeId to the save call; the id is set only by the
 * constructor and has no accessor.
 */
package com.prinotix.middleman.module.bean;

import com.prinotix.base.mvp.model.server.annotation.ApiUrl;
import com.prinotix.base.mvp.model.server.annotation.ParamField;

/**
 * 保存用户协议
 */
@ApiUrl(value = "https://server.example/broker-server/common/saveAppUserAgreement")
public class SaveAppUserAgreementRequest {
    @ParamField(value = "typeId")
    private String typeId;

    public SaveAppUserAgreementRequest(String typeId) {
        this.typeId = typeId;
    }
}
