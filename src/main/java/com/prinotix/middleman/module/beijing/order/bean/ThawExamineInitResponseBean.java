/*
 * Data holders for an unfreeze audit answer: a fundId and two lists of key/value rows, one for the
 * agreement and one for the unfreeze details. The two row classes have the same fields but are
 * separate types, so a row of one list cannot be added to the other. All are Serializable so that
 * serializing the outer bean also writes its rows.
 */
package com.prinotix.middleman.module.beijing.order.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of /commonBusiness/order/thawAuditInfo: the agreement and the unfreeze details to review.
 */
public class ThawExamineInitResponseBean implements Serializable {
    private String fundId;
    /**
     * Both lists are null until set, and the getters give the lists themselves, not copies.
     */
    private List<ProtocolInfoList> protocolInfoList;
    private List<ThawDetailsList> thawDetailsList;

    public String getFundId() {
        return fundId;
    }

    public void setFundId(String fundId) {
        this.fundId = fundId;
    }

    public List<ProtocolInfoList> getProtocolInfoList() {
        return protocolInfoList;
    }

    public void setProtocolInfoList(List<ProtocolInfoList> protocolInfoList) {
        this.protocolInfoList = protocolInfoList;
    }

    public List<ThawDetailsList> getThawDetailsList() {
        return thawDetailsList;
    }

    public void setThawDetailsList(List<ThawDetailsList> thawDetailsList) {
        this.thawDetailsList = thawDetailsList;
    }

    /**
     * One row, not a list: a key and its value, both text.
     */
    public static class ProtocolInfoList implements Serializable {
        private String key;
        private String value;

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

    /**
     * Same shape as ProtocolInfoList, but a separate class; changing one does not change the
     * other.
     */
    public static class ThawDetailsList implements Serializable {
        private String key;
        private String value;

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
