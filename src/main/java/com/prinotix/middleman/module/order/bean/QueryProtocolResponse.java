/*
 * Serializable response for a protocol query, holding a bscode value, the order serial number, an
 * instructions URL and a list of fund type entries. Each entry carries a fund ID, type, type name,
 * status and a checked value, all as strings. The nested class implements Serializable, so the
 * list can be serialized with its parent.
 */
package com.prinotix.middleman.module.order.bean;

import java.io.Serializable;
import java.util.List;

public class QueryProtocolResponse implements Serializable {


    private String bscode;
    private String serialNo;
    /**
     * The URL is kept as plain text, and nothing in this class checks its format.
     */
    private String instructionsUrl;
    private List<FundTypeListBean> fundTypeList;

    public String getBscode() {
        return bscode;
    }

    public void setBscode(String bscode) {
        this.bscode = bscode;
    }

    public String getSerialNo() {
        return serialNo;
    }

    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
    }

    public String getInstructionsUrl() {
        return instructionsUrl;
    }

    public void setInstructionsUrl(String instructionsUrl) {
        this.instructionsUrl = instructionsUrl;
    }

    public List<FundTypeListBean> getFundTypeList() {
        return fundTypeList;
    }

    public void setFundTypeList(List<FundTypeListBean> fundTypeList) {
        this.fundTypeList = fundTypeList;
    }

    /**
     * Separate from the FundTypeListBean classes of LoanInfoResponse and SellerAndBuyerInfoRequest
     * despite the shared name; this is the version with fundId and a checked field.
     */
    public static class FundTypeListBean implements Serializable {

        private String fundId;
        private String fundTypeName;
        private String fundTypeStatus;
        private String fundType;
        /**
         * checked is a string rather than a boolean, and this class stores whatever text it
         * receives without interpreting it.
         */
        private String checked;

        public String getFundId() {
            return fundId;
        }

        public void setFundId(String fundId) {
            this.fundId = fundId;
        }

        public String getFundType() {
            return fundType;
        }

        public void setFundType(String fundType) {
            this.fundType = fundType;
        }

        public String getFundTypeName() {
            return fundTypeName;
        }

        public void setFundTypeName(String fundTypeName) {
            this.fundTypeName = fundTypeName;
        }

        public String getFundTypeStatus() {
            return fundTypeStatus;
        }

        public void setFundTypeStatus(String fundTypeStatus) {
            this.fundTypeStatus = fundTypeStatus;
        }

        public String getChecked() {
            return checked;
        }

        public void setChecked(String checked) {
            this.checked = checked;
        }
    }
}
