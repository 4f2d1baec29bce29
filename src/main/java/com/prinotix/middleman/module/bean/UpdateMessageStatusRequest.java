/*
 * Request bean carrying msgId and updateType, both Strings that are null until set; it shares the
 * updateType name with UpdateAllMessageStatusRequest, which has no msgId.
 */
package com.prinotix.middleman.module.bean;

import com.prinotix.base.mvp.model.server.annotation.ApiUrl;
import com.prinotix.base.mvp.model.server.annotation.ParamField;

/**
 * 更新消息状态请求对象
 */
@ApiUrl(value = "https://server.example/broker-server/message/updateMessageStatus")
public class UpdateMessageStatusRequest {
    @ParamField(value = "msgId")
    private String msgId;
    @ParamField(value = "updateType")
    private String updateType;

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public String getUpdateType() {
        return updateType;
    }

    public void setUpdateType(String updateType) {
        this.updateType = updateType;
    }
}
