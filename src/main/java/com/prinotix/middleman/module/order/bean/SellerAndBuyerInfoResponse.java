/*
 * Holds the parties of an agreement as two parallel row types, GatListBean for the seller side and
 * PayListBean for the buyer side, plus the certificate types a row may pick. The two row types
 * share the same fields except isPayMan, yet are separate classes, so code handling both sides
 * repeats itself or copies fields across. Personal fields are stored exactly as received; this
 * class neither decrypts nor encrypts them, and decrypting them is left to the reader.
 */
package com.prinotix.middleman.module.order.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The parties of an agreement (orderAgreement/initWriteSellerBuyerInfo): the sellers (gatList) and buyers
 * (payList), whose name, certificate number and phone come encrypted with the login param, and the
 * certificate types. Row idNo "0" is the main seller or buyer; client "1" a co-owner or co-buyer, "2" a
 * delegate; sign4Id lists the idNos a row signs for. mineAdd and delete are kept on the device.
 */
public class SellerAndBuyerInfoResponse implements Serializable {

    private String serialNo;
    private String signStatus;
    /**
     * The pick list for both sides; a row stores its own certTypeId and certTypeName, so changing
     * a type here does not update rows already filled in.
     */
    private List<CertTypeListBean> certTypeList;
    /**
     * Returned by reference, so rows added or removed through the getter change this response;
     * null until set.
     */
    private List<GatListBean> gatList;
    /**
     * Buyer rows, parallel to gatList; the same reference and null rules apply.
     */
    private List<PayListBean> payList;

    public String getSerialNo() {
        return serialNo;
    }

    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
    }

    public String getSignStatus() {
        return signStatus;
    }

    public void setSignStatus(String signStatus) {
        this.signStatus = signStatus;
    }

    public List<CertTypeListBean> getCertTypeList() {
        return certTypeList;
    }

    public void setCertTypeList(List<CertTypeListBean> certTypeList) {
        this.certTypeList = certTypeList;
    }

    public List<GatListBean> getGatList() {
        return gatList;
    }

    public void setGatList(List<GatListBean> gatList) {
        this.gatList = gatList;
    }

    public List<PayListBean> getPayList() {
        return payList;
    }

    public void setPayList(List<PayListBean> payList) {
        this.payList = payList;
    }

    /**
     * A certificate type.
     */
    public static class CertTypeListBean implements Serializable {

        private String certTypeId;
        private String certTypeName;

        public String getCertTypeId() {
            return certTypeId;
        }

        public void setCertTypeId(String certTypeId) {
            this.certTypeId = certTypeId;
        }

        public String getCertTypeName() {
            return certTypeName;
        }

        public void setCertTypeName(String certTypeName) {
            this.certTypeName = certTypeName;
        }

        @Override
        public String toString() {
            // Gives the type name alone, so a picker or list that renders items through toString
            // shows the name; null when unset.
            return certTypeName;
        }
    }

    /**
     * A seller, co-owner or seller's delegate.
     */
    public static class GatListBean implements Serializable, Cloneable {

        /**
         * Kept as text, so the main-party check is a string compare, and sorting by it is lexical:
         * "10" comes before "9".
         */
        private String idNo;
        private String name;
        private String certTypeId;
        private String certTypeName;
        private String certNo;
        private String phone;
        /**
         * Plain text with no check, so a value outside "1" and "2" is stored as is.
         */
        private String client;
        /**
         * One string holding the idNos signed for, with sign4IdName carrying their names; no
         * separator inside it is parsed here.
         */
        private String sign4Id;
        private String sign4IdName;
        /**
         * mineAdd and delete are booleans that start false; marking a row delete does not take it
         * out of gatList, so it stays in the list until removed from it.
         */
        private boolean mineAdd;
        private boolean delete;

        public String getIdNo() {
            return idNo;
        }

        public void setIdNo(String idNo) {
            this.idNo = idNo;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCertTypeId() {
            return certTypeId;
        }

        public void setCertTypeId(String certTypeId) {
            this.certTypeId = certTypeId;
        }

        public String getCertTypeName() {
            return certTypeName;
        }

        public void setCertTypeName(String certTypeName) {
            this.certTypeName = certTypeName;
        }

        public String getCertNo() {
            return certNo;
        }

        public void setCertNo(String certNo) {
            this.certNo = certNo;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getClient() {
            return client;
        }

        public void setClient(String client) {
            this.client = client;
        }

        public String getSign4Id() {
            return sign4Id;
        }

        public void setSign4Id(String sign4Id) {
            this.sign4Id = sign4Id;
        }

        public String getSign4IdName() {
            return sign4IdName;
        }

        public void setSign4IdName(String sign4IdName) {
            this.sign4IdName = sign4IdName;
        }

        public boolean isMineAdd() {
            return mineAdd;
        }

        public void setMineAdd(boolean mineAdd) {
            this.mineAdd = mineAdd;
        }

        public boolean isDelete() {
            return delete;
        }

        public void setDelete(boolean delete) {
            this.delete = delete;
        }

        /**
         * Returns Object, so callers cast to GatListBean; the copy is shallow, but all fields are
         * Strings or booleans, so editing the copy's fields leaves the original row unchanged.
         */
        @Override
        public Object clone() {
            try {
                return super.clone();
            } catch (CloneNotSupportedException e) {
                // Unreachable since the class implements Cloneable; AssertionError marks the case
                // as impossible rather than one to handle.
                throw new AssertionError(e);
            }
        }
    }

    /**
     * A buyer, co-buyer or buyer's delegate; isPayMan "1" marks who pays.
     */
    public static class PayListBean implements Serializable, Cloneable {

        private String idNo;
        private String name;
        private String certTypeId;
        private String certTypeName;
        private String certNo;
        private String phone;
        private String client;
        /**
         * Compared as "1"; nothing here stops more than one buyer row from carrying it, so callers
         * that need a single payer must check the list.
         */
        private String isPayMan;
        private String sign4Id;
        private String sign4IdName;
        private boolean mineAdd;
        private boolean delete;

        public String getIdNo() {
            return idNo;
        }

        public void setIdNo(String idNo) {
            this.idNo = idNo;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCertTypeId() {
            return certTypeId;
        }

        public void setCertTypeId(String certTypeId) {
            this.certTypeId = certTypeId;
        }

        public String getCertTypeName() {
            return certTypeName;
        }

        public void setCertTypeName(String certTypeName) {
            this.certTypeName = certTypeName;
        }

        public String getCertNo() {
            return certNo;
        }

        public void setCertNo(String certNo) {
            this.certNo = certNo;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getClient() {
            return client;
        }

        public void setClient(String client) {
            this.client = client;
        }

        public String getIsPayMan() {
            return isPayMan;
        }

        public void setIsPayMan(String isPayMan) {
            this.isPayMan = isPayMan;
        }

        public String getSign4Id() {
            return sign4Id;
        }

        public void setSign4Id(String sign4Id) {
            this.sign4Id = sign4Id;
        }

        public String getSign4IdName() {
            return sign4IdName;
        }

        public void setSign4IdName(String sign4IdName) {
            this.sign4IdName = sign4IdName;
        }

        public boolean isMineAdd() {
            return mineAdd;
        }

        public void setMineAdd(boolean mineAdd) {
            this.mineAdd = mineAdd;
        }

        public boolean isDelete() {
            return delete;
        }

        public void setDelete(boolean delete) {
            this.delete = delete;
        }

        /**
         * Same shallow copy as GatListBean.clone, returning Object that callers cast to
         * PayListBean; isPayMan is copied along with the rest.
         */
        @Override
        public Object clone() {
            try {
                return super.clone();
            } catch (CloneNotSupportedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
