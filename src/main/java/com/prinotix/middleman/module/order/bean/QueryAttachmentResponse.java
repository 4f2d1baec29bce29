/*
 * Describes the attachments of an order on three levels: stages, the attachment types within a
 * stage, and the pictures of each type. Server values come in as strings, while localFileUri and
 * the int status are filled on the device to follow a picture from picking to upload. A picture
 * can be copied with clone, which gives an editable copy and leaves the original entry as it was.
 */
package com.prinotix.middleman.module.order.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of /orderAttachment/getAttachment: the attachment stages of an order.
 */
public class QueryAttachmentResponse implements Serializable {
    private List<AttachStageListBean> attachStageList;

    public List<AttachStageListBean> getAttachStageList() {
        return attachStageList;
    }

    public void setAttachStageList(List<AttachStageListBean> attachStageList) {
        this.attachStageList = attachStageList;
    }

    public static class AttachStageListBean implements Serializable {
        private String stageId;
        private String name;
        /**
         * statusId is the code and statusDes its text; both are stored as sent and never checked
         * against each other.
         */
        private String statusId;
        private String statusDes;
        private List<AttachTypeListBean> attachTypeList;

        public String getStageId() {
            return stageId;
        }

        public void setStageId(String stageId) {
            this.stageId = stageId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getStatusId() {
            return statusId;
        }

        public void setStatusId(String statusId) {
            this.statusId = statusId;
        }

        public String getStatusDes() {
            return statusDes;
        }

        public void setStatusDes(String statusDes) {
            this.statusDes = statusDes;
        }

        public List<AttachTypeListBean> getAttachTypeList() {
            return attachTypeList;
        }

        public void setAttachTypeList(List<AttachTypeListBean> attachTypeList) {
            this.attachTypeList = attachTypeList;
        }

        public static class AttachTypeListBean implements Serializable {
            private String type;
            private String description;
            /**
             * Returned by reference; adding or removing pictures through the getter changes the
             * stage held in the response.
             */
            private List<AttachInfoListBean> attachInfoList;

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getDescription() {
                return description;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public List<AttachInfoListBean> getAttachInfoList() {
                return attachInfoList;
            }

            public void setAttachInfoList(List<AttachInfoListBean> attachInfoList) {
                this.attachInfoList = attachInfoList;
            }

            /**
             * One picture. status is the upload state on the page; localFileUri a picture picked but not yet uploaded.
             */
            public static class AttachInfoListBean implements Serializable, Cloneable {
                private String cid;
                private String fileUrl;
                /**
                 * isModify and isChange are string flags kept as received; this class gives them
                 * no meaning.
                 */
                private String isModify;
                private String isChange;
                /**
                 * Stays null unless set on the device; fileUrl and localFileUri are separate
                 * fields, so one entry can hold both at once.
                 */
                private String localFileUri;
                /**
                 * An int that starts at 0, so a picture never given a status reads as 0.
                 */
                private int status;

                public String getCid() {
                    return cid;
                }

                public void setCid(String cid) {
                    this.cid = cid;
                }

                public String getFileUrl() {
                    return fileUrl;
                }

                public void setFileUrl(String fileUrl) {
                    this.fileUrl = fileUrl;
                }

                public String getIsModify() {
                    return isModify;
                }

                public void setIsModify(String isModify) {
                    this.isModify = isModify;
                }

                public String getIsChange() {
                    return isChange;
                }

                public void setIsChange(String isChange) {
                    this.isChange = isChange;
                }

                public String getLocalFileUri() {
                    return localFileUri;
                }

                public void setLocalFileUri(String localFileUri) {
                    this.localFileUri = localFileUri;
                }

                public int getStatus() {
                    return status;
                }

                public void setStatus(int status) {
                    this.status = status;
                }

                /**
                 * Object.clone makes a shallow field copy; since every field is a String or an
                 * int, the copy shares nothing mutable with the original, so changing its status
                 * or localFileUri leaves the source untouched.
                 */
                @Override
                public AttachInfoListBean clone() {
                    try {
                        return (AttachInfoListBean) super.clone();
                    } catch (CloneNotSupportedException e) {
                        // The class implements Cloneable, so super.clone does not throw here; the
                        // catch only satisfies the checked exception.
                        throw new IllegalStateException(e);
                    }
                }
            }
        }
    }
}
