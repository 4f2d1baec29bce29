/*
 * Request bean for a page of messages, carrying msgTime and pageSize, both Strings, so a size of
 * 20 is set as "20".
 */
package com.prinotix.middleman.module.bean;

import com.prinotix.base.mvp.model.server.annotation.ApiUrl;
import com.prinotix.base.mvp.model.server.annotation.ParamField;

/**
 * 获取消息由新到旧列表接口的请求对象
 */
@ApiUrl(value = "https://server.example/broker-server/message/getMessageList")
public class GetMessageListRequest {
    @ParamField(value = "msgTime")
    private String msgTime;
    @ParamField(value = "pageSize")
    private String pageSize;

    public String getMsgTime() {
        return msgTime;
    }

    public void setMsgTime(String msgTime) {
        this.msgTime = msgTime;
    }

    /**
     * pageSize has a setter but no getter; the value is reachable only through the tagged field.
     */
    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }
}
