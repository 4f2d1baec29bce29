/*
 * Builds the upload request for one stage of an order's attachments: order number, city, product
 * code, stage code, source and a list of files, each set through a setter. Each AttachUploadBean
 * carries a file id, status, URL, required flag and stage file id. Most of these have the same
 * names as AttachInfoBean fields from the attachment query, so a caller can copy edited entries
 * across field by field. Unlike CheckHouseRequest, the list has no default, so it stays null if
 * never set.
 */
package com.prinotix.middleman.module.beijing.order.bean;

import com.prinotix.base.mvp.model.server.annotation.ApiUrl;
import com.prinotix.base.mvp.model.server.annotation.ParamField;

import java.io.Serializable;
import java.util.List;

@ApiUrl(value = "https://api.example/broker-server/commonBusiness/order/uploadAttachment")
public class UploadAttachmentNewRequest {


    @ParamField(value = "attachInfoList")
    private List<AttachUploadBean> attachInfoList;
    @ParamField(value = "bargNo")
    private String bargNo;
    @ParamField(value = "cityId")
    private String cityId;
    @ParamField(value = "productCode")
    private String productCode;
    /**
     * One stage code covers the whole list, so every file in a request is sent under the same
     * stage.
     */
    @ParamField(value = "stageCode")
    private String stageCode;
    @ParamField(value = "source")
    private String source;

    public void setAttachInfoList(List<AttachUploadBean> attachInfoList) {
        this.attachInfoList = attachInfoList;
    }

    public void setBargNo(String bargNo) {
        this.bargNo = bargNo;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public void setStageCode(String stageCode) {
        this.stageCode = stageCode;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public static class AttachUploadBean implements Serializable {

        private String fileId;
        /**
         * Has no field of the same name in AttachInfoBean, so it cannot be copied across by name.
         */
        private String fileStatus;
        private String fileUrl;
        private String isMustUpload;
        private String stageFileId;


        public String getFileId() {
            return fileId;
        }

        public void setFileId(String fileId) {
            this.fileId = fileId;
        }

        public String getFileStatus() {
            return fileStatus;
        }

        public void setFileStatus(String fileStatus) {
            this.fileStatus = fileStatus;
        }

        public String getFileUrl() {
            return fileUrl;
        }

        public void setFileUrl(String fileUrl) {
            this.fileUrl = fileUrl;
        }

        public String getIsMustUpload() {
            return isMustUpload;
        }

        public void setIsMustUpload(String isMustUpload) {
            this.isMustUpload = isMustUpload;
        }

        public String getStageFileId() {
            return stageFileId;
        }

        public void setStageFileId(String stageFileId) {
            this.stageFileId = stageFileId;
        }
    }
}
