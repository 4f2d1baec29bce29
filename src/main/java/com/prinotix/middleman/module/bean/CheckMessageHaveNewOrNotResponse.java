/*
 * Response bean holding one msgNew value from the new-message check, kept as a String, unchanged
 * and null until set.
 */
package com.prinotix.middleman.module.bean;

import java.io.Serializable;

/**
 * 检测是否有新消息返回结果
 */
public class CheckMessageHaveNewOrNotResponse implements Serializable {
    private String msgNew;

    public String getMsgNew() {
        return msgNew;
    }

    public void setMsgNew(String msgNew) {
        this.msgNew = msgNew;
    }
}
