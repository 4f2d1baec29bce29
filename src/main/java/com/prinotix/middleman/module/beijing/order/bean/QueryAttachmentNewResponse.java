/*
 * Models the attachment query reply as stages, each with a list of attachment types, and each type
 * with a list of attached files, plus a separate map of file type strings. Files carry both server
 * fields and four local-only fields. The local ones are marked with fastjson's serialize=false, so
 * they are left out when fastjson writes the object but can still be filled in memory. Files also
 * support clone, which gives a shallow copy that can be edited without touching the original
 * entry. Counts such as maxNum and mustUploadNum arrive as strings and are not checked here.
 */
package com.prinotix.middleman.module.beijing.order.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class QueryAttachmentNewResponse implements Serializable {

    private List<AttachStageBean> attachStageList;
    /**
     * Keys and values are both strings; as with any Map, looking up a key that is absent returns
     * null.
     */
    private Map<String,String> fileTypes;

    public List<AttachStageBean> getAttachStageList() {
        return attachStageList;
    }

    public void setAttachStageList(List<AttachStageBean> attachStageList) {
        this.attachStageList = attachStageList;
    }

    public Map<String, String> getFileTypes() {
        return fileTypes;
    }

    public void setFileTypes(Map<String, String> fileTypes) {
        this.fileTypes = fileTypes;
    }

    /**
     * One stage: code, name and status strings plus its attachment types; the stage itself holds
     * no files directly.
     */
    public static class AttachStageBean implements Serializable {

        private String stageCode;
        private String stageName;
        private String stageStatus;
        private List<AttachTypeBean> stageTypeList;

        public List<AttachTypeBean> getStageTypeList() {
            return stageTypeList;
        }

        public void setStageTypeList(List<AttachTypeBean> stageTypeList) {
            this.stageTypeList = stageTypeList;
        }

        public String getStageCode() {
            return stageCode;
        }

        public void setStageCode(String stageCode) {
            this.stageCode = stageCode;
        }

        public String getStageName() {
            return stageName;
        }

        public void setStageName(String stageName) {
            this.stageName = stageName;
        }

        public String getStageStatus() {
            return stageStatus;
        }

        public void setStageStatus(String stageStatus) {
            this.stageStatus = stageStatus;
        }

    }

    /**
     * One attachment type within a stage. maxNum and mustUploadNum are text, so a caller comparing
     * file counts must parse them: "3" becomes 3, while a null fails in Integer.parseInt.
     */
    public static class AttachTypeBean implements Serializable {

        private List<AttachInfoBean> attachInfoList;
        /**
         * A type-level isModify. AttachInfoBean has its own isModify, which is excluded from
         * serialization, so the two are separate values.
         */
        private String isModify;
        private String maxNum ;
        private String mustUploadNum ;
        private String stageTypeId;
        private String stageTypeName;

        public List<AttachInfoBean> getAttachInfoList() {
            return attachInfoList;
        }

        public void setAttachInfoList(List<AttachInfoBean> attachInfoList) {
            this.attachInfoList = attachInfoList;
        }

        public String getIsModify() {
            return isModify;
        }

        public void setIsModify(String isModify) {
            this.isModify = isModify;
        }

        public String getMaxNum() {
            return maxNum;
        }

        public void setMaxNum(String maxNum) {
            this.maxNum = maxNum;
        }

        public String getMustUploadNum() {
            return mustUploadNum;
        }

        public void setMustUploadNum(String mustUploadNum) {
            this.mustUploadNum = mustUploadNum;
        }

        public String getStageTypeId() {
            return stageTypeId;
        }

        public void setStageTypeId(String stageTypeId) {
            this.stageTypeId = stageTypeId;
        }

        public String getStageTypeName() {
            return stageTypeName;
        }

        public void setStageTypeName(String stageTypeName) {
            this.stageTypeName = stageTypeName;
        }
    }

    /**
     * One file entry; implementing Cloneable is what lets clone below call super.clone without
     * throwing.
     */
    public static class AttachInfoBean implements Serializable, Cloneable {

        private String fileId;
        private String fileRelateName;
        private String fileType;
        private String isMustUpload;
        private String name;
        private String stageFileId;
        private String fileUrl;

        /**
         * The four fields from here down are local state. fastjson skips them when writing JSON,
         * so they never appear in serialized output, while the fields above do.
         */
        @JSONField(serialize =false)
        private String isChanged;
        /**
         * An int that defaults to 0, so a freshly created entry reads status 0 until it is set.
         */
        @JSONField(serialize =false)
        private int status;
        @JSONField(serialize = false)
        private String isModify;
        @JSONField(serialize =false)
        private String localFileUri;//本地上传图片地址

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getLocalFileUri() {
            return localFileUri;
        }

        public void setLocalFileUri(String localFileUri) {
            this.localFileUri = localFileUri;
        }

        public String getIsModify() {
            return isModify;
        }

        public void setIsModify(String isModify) {
            this.isModify = isModify;
        }

        public String getFileId() {
            return fileId;
        }

        public void setFileId(String fileId) {
            this.fileId = fileId;
        }

        public String getFileRelateName() {
            return fileRelateName;
        }

        public void setFileRelateName(String fileRelateName) {
            this.fileRelateName = fileRelateName;
        }

        public String getFileType() {
            return fileType;
        }

        public void setFileType(String fileType) {
            this.fileType = fileType;
        }

        public String getIsMustUpload() {
            return isMustUpload;
        }

        public void setIsMustUpload(String isMustUpload) {
            this.isMustUpload = isMustUpload;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getStageFileId() {
            return stageFileId;
        }

        public void setStageFileId(String stageFileId) {
            this.stageFileId = stageFileId;
        }

        public String getFileUrl() {
            return fileUrl;
        }

        public void setFileUrl(String fileUrl) {
            this.fileUrl = fileUrl;
        }

        public String getIsChanged() {
            return isChanged;
        }

        public void setIsChanged(String isChanged) {
            this.isChanged = isChanged;
        }

        /**
         * Returns a shallow field-by-field copy through Object.clone. Every field is a String or
         * an int, so reassigning a field on the copy leaves the original unchanged. Because the
         * class implements Cloneable, super.clone does not throw here.
         */
        @Override
        public Object clone() {
            Object o = null;
            try {
                o = super.clone();
            } catch (CloneNotSupportedException e) {
                e.printStackTrace();
            }
            return o;
        }

        /**
         * Prints the four local fields first and then the server fields, so both kinds show in
         * logs even though the local ones are not serialized.
         */
        @Override
        public String toString() {
            return "AttachInfoBean{" +
                    "status=" + status +
                    ", localFileUri='" + localFileUri + '\'' +
                    ", isModify='" + isModify + '\'' +
                    ", isChanged='" + isChanged + '\'' +
                    ", fileId='" + fileId + '\'' +
                    ", fileRelateName='" + fileRelateName + '\'' +
                    ", fileType='" + fileType + '\'' +
                    ", isMustUpload='" + isMustUpload + '\'' +
                    ", name='" + name + '\'' +
                    ", stageFileId='" + stageFileId + '\'' +
                    ", fileUrl='" + fileUrl + '\'' +
                    '}';
        }
    }

}
