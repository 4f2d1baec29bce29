/*
 * Request bean carrying one updateType String to the update-all call; no message id is sent,
 * unlike UpdateMessageStatusRequest, which names a single msgId.
 */
package com.prinotix.middleman.module.bean;

import com.prinotix.base.mvp.model.server.annotation.ApiUrl;
import com.prinotix.base.mvp.model.server.annotation.ParamField;

/**
 * 更新全部消息的状态请求参数对象
 */
@ApiUrl(value = "https://server.example/broker-server/message/updateAllMessageStatus")
public class UpdateAllMessageStatusRequest {
    @ParamField(value = "updateType")
    private String updateType;

    public String getUpdateType() {
        return updateType;
    }

    public void setUpdateType(String updateType) {
        this.updateType = updateType;
    }
}
