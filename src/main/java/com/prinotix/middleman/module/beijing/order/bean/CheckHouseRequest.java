/*
 * Builds the parameters for the house audit endpoint. A caller creates it empty, fills it through
 * setters, and the @ParamField names label each field. Two fields start at "1" and the attachment
 * list starts empty, so a caller that skips those setters still sends values rather than null.
 * Each attached file is one AttachInfoItem, which pairs a stage file id with its upload URL.
 */
package com.prinotix.middleman.module.beijing.order.bean;

import com.prinotix.base.mvp.model.server.annotation.ApiUrl;
import com.prinotix.base.mvp.model.server.annotation.ParamField;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 验房请求参数
 **/
@ApiUrl(value = "https://api.example/broker-server/commonBusiness/order/auditHouse")
public class CheckHouseRequest implements Serializable {

    /**
     * Starts as an empty list so callers can leave it unset; passing null to the setter replaces
     * it with null.
     */
    @ParamField(value = "attachInfoList")
    private List<AttachInfoItem> attachInfoList = new ArrayList<>();
    @ParamField(value = "auditHouseType")
    private String auditHouseType = "1";
    @ParamField(value = "bargNo")
    private String bargNo;
    @ParamField(value = "isMortgage")
    private String isMortgage = "1";
    @ParamField(value = "source")
    private String source;

    @ParamField(value = "productCode")
    private String productCode;

    @ParamField(value = "cityId")
    private String cityId;

    public CheckHouseRequest() {
    }

    public void setAttachInfoList(List<AttachInfoItem> attachInfoList) {
        this.attachInfoList = attachInfoList;
    }

    public void setAuditHouseType(String auditHouseType) {
        this.auditHouseType = auditHouseType;
    }

    public void setBargNo(String bargNo) {
        this.bargNo = bargNo;
    }

    public void setIsMortgage(String isMortgage) {
        this.isMortgage = isMortgage;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    /**
     * Implements Serializable like the outer class, whose attachment list holds these items.
     */
    public static class AttachInfoItem implements Serializable {

        private String stageFileId;
        private String uploadUrl;

        public String getStageFileId() {
            return stageFileId;
        }

        public void setStageFileId(String stageFileId) {
            this.stageFileId = stageFileId;
        }

        public String getUploadUrl() {
            return uploadUrl;
        }

        public void setUploadUrl(String uploadUrl) {
            this.uploadUrl = uploadUrl;
        }
    }
}
