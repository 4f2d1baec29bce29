/*
 * Serializable response with a status ID and a status description, both stored as strings without
 * interpretation.
 */
package com.prinotix.middleman.module.order.bean;

import java.io.Serializable;

public class UploadAttachmentResponse implements Serializable{


    private String statusDes;
    private String statusId;

    public String getStatusDes() {
        return statusDes;
    }

    public void setStatusDes(String statusDes) {
        this.statusDes = statusDes;
    }

    public String getStatusId() {
        return statusId;
    }

    public void setStatusId(String statusId) {
        this.statusId = statusId;
    }
}
