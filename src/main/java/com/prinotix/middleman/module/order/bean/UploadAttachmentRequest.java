/*
 * Request bean for uploading the attachments of one stage of an order, carrying the serial number,
 * a stage id and the attachment-type entries. The entry type is nested two levels deep inside
 * QueryAttachmentResponse, which ties this request's shape to that response's structure.
 */
package com.prinotix.middleman.module.order.bean;

import com.prinotix.base.mvp.model.server.annotation.ApiUrl;
import com.prinotix.base.mvp.model.server.annotation.ParamField;

import java.util.List;

@ApiUrl(value = "https://api.broker.example/broker-server/orderAttachment/uploadAttachment")
public class UploadAttachmentRequest {

    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
    }

    public void setStageId(String stageId) {
        this.stageId = stageId;
    }

    public void setAttachTypeList(List<QueryAttachmentResponse.AttachStageListBean.AttachTypeListBean> attachTypeList) {
        this.attachTypeList = attachTypeList;
    }

    @ParamField("serialNo")
    private String serialNo;

    @ParamField("stageId")
    private String stageId;

    @ParamField("attachTypeList")
    private List<QueryAttachmentResponse.AttachStageListBean.AttachTypeListBean> attachTypeList;

}
