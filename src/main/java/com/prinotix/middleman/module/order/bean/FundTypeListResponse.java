/*
 * Lists the funds of an order that still wait for money, each with its id, type code, display name
 * and awaited amount as strings. Unlike the other response beans here it does not implement
 * Serializable, so neither it nor FundInfo can go through Java serialization as is.
 */
package com.prinotix.middleman.module.order.bean;

import java.util.List;

/**
 * Answer of /orderFund/unionFund: the funds of an order that wait for money.
 */
public class FundTypeListResponse {
    private List<FundInfo> fundPayList;

    public List<FundInfo> getFundPayList() {
        return fundPayList;
    }

    public void setFundPayList(List<FundInfo> fundPayList) {
        this.fundPayList = fundPayList;
    }

    public static class FundInfo {
        private String fundId;
        private String fundType;
        private String name;
        /**
         * Text as received; callers parse it before summing over fundPayList.
         */
        private String waitAmount;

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

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getWaitAmount() {
            return waitAmount;
        }

        public void setWaitAmount(String waitAmount) {
            this.waitAmount = waitAmount;
        }
    }
}
