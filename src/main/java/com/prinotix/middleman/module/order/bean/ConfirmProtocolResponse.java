/*
 * Serializable response holding a single noticeInfo string, with a getter and a setter and no
 * other logic.
 */
package com.prinotix.middleman.module.order.bean;

import java.io.Serializable;

public class ConfirmProtocolResponse implements Serializable{


    private String noticeInfo;

    public String getNoticeInfo() {
        return noticeInfo;
    }

    public void setNoticeInfo(String noticeInfo) {
        this.noticeInfo = noticeInfo;
    }
}
