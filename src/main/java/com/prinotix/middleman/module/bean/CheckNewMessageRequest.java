/*
 * Request bean carrying msgTime to the new-message check; there is only a setter, so the value is
 * write-only here and stays null unless set.
 */
package com.prinotix.middleman.module.bean;

import com.prinotix.base.mvp.model.server.annotation.ApiUrl;
import com.prinotix.base.mvp.model.server.annotation.ParamField;

/**
 * 检测是否有最新信息接口的请求对象
 */
@ApiUrl(value = "https://server.example/broker-server/message/checkNewMessage")
public class CheckNewMessageRequest {
    @ParamField(value = "msgTime")
    private String msgTime;

    public void setMsgTime(String msgTime) {
        this.msgTime = msgTime;
    }
}
