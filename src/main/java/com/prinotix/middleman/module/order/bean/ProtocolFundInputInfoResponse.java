/*
 * Models the agreement's fund form: the house facts at the top, then the fund types, each with its
 * allowed count and its funds, and under each fund the release conditions to tick. The page reads
 * these objects and writes back into them through the setters, so the same instances carry the
 * user's edits. The flags are mixed: most are the strings the response sends, while server is a
 * Java boolean that starts false and is true only once set.
 */
package com.prinotix.middleman.module.order.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The house and the funds of an agreement to fill in (orderAgreement/initWriteFund). A fund's isEdit and
 * isDelete are "1" while it may be changed; server marks a fund the server already keeps.
 */
public class ProtocolFundInputInfoResponse implements Serializable {

    private String serialNo;
    /**
     * Raw sign state as text; no value of it is interpreted in this class.
     */
    private String signStatus;
    private String houseName;
    private String houseAddress;
    private String equityNo;
    private String buildArea;
    private List<FundTypeListBean> fundTypeList;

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

    public String getHouseName() {
        return houseName;
    }

    public void setHouseName(String houseName) {
        this.houseName = houseName;
    }

    public String getHouseAddress() {
        return houseAddress;
    }

    public void setHouseAddress(String houseAddress) {
        this.houseAddress = houseAddress;
    }

    public String getEquityNo() {
        return equityNo;
    }

    public void setEquityNo(String equityNo) {
        this.equityNo = equityNo;
    }

    public String getBuildArea() {
        return buildArea;
    }

    public void setBuildArea(String buildArea) {
        this.buildArea = buildArea;
    }

    public List<FundTypeListBean> getFundTypeList() {
        return fundTypeList;
    }

    public void setFundTypeList(List<FundTypeListBean> fundTypeList) {
        this.fundTypeList = fundTypeList;
    }

    /**
     * A chosen fund type; availableNumber is how many funds it may have ("-1" no limit).
     */
    public static class FundTypeListBean implements Serializable {

        private String fundType;
        private String fundTypeName;
        /**
         * A string, so callers compare with "-1" before parsing; for example "2" with two entries
         * already in fundList leaves no room for another, while "-1" never limits it.
         */
        private String availableNumber;
        /**
         * Returned by reference, so adding or removing a fund through the getter changes this bean
         * directly; null until set.
         */
        private List<FundListBean> fundList;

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

        public String getAvailableNumber() {
            return availableNumber;
        }

        public void setAvailableNumber(String availableNumber) {
            this.availableNumber = availableNumber;
        }

        public List<FundListBean> getFundList() {
            return fundList;
        }

        public void setFundList(List<FundListBean> fundList) {
            this.fundList = fundList;
        }

        /**
         * One fund of the type.
         */
        public static class FundListBean implements Serializable {

            /**
             * fundId and fundIndex are both text and kept apart; neither is generated here.
             */
            private String fundId;
            private String fundIndex;
            /**
             * fundType sits on each fund as well as on its FundTypeListBean; nothing here keeps
             * the two equal.
             */
            private String fundType;
            private String amount;
            /**
             * Compared as the string "1"; null or any other value does not count as editable.
             */
            private String isEdit;
            private String isDelete;
            /**
             * A plain boolean, so it reads false when never set; a fund created on the device
             * stays false until setServer(true) is called.
             */
            private boolean server;
            /**
             * May be null or empty; each entry carries its own checked flag, so the chosen set is
             * found by filtering this list.
             */
            private List<ConditionListBean> conditionList;

            public String getFundId() {
                return fundId;
            }

            public void setFundId(String fundId) {
                this.fundId = fundId;
            }

            public String getFundIndex() {
                return fundIndex;
            }

            public void setFundIndex(String fundIndex) {
                this.fundIndex = fundIndex;
            }

            public String getFundType() {
                return fundType;
            }

            public void setFundType(String fundType) {
                this.fundType = fundType;
            }

            public String getAmount() {
                return amount;
            }

            public void setAmount(String amount) {
                this.amount = amount;
            }

            public String getIsEdit() {
                return isEdit;
            }

            public void setIsEdit(String isEdit) {
                this.isEdit = isEdit;
            }

            public String getIsDelete() {
                return isDelete;
            }

            public void setIsDelete(String isDelete) {
                this.isDelete = isDelete;
            }

            public boolean isServer() {
                return server;
            }

            public void setServer(boolean server) {
                this.server = server;
            }

            public List<ConditionListBean> getConditionList() {
                return conditionList;
            }

            public void setConditionList(List<ConditionListBean> conditionList) {
                this.conditionList = conditionList;
            }

            /**
             * A release condition; checked "1" when chosen.
             */
            public static class ConditionListBean implements Serializable {

                private String conditionId;
                private String conditionName;
                /**
                 * Held as "1" or other text rather than a boolean, so toggling means writing the
                 * string back through setChecked.
                 */
                private String checked;

                public String getConditionId() {
                    return conditionId;
                }

                public void setConditionId(String conditionId) {
                    this.conditionId = conditionId;
                }

                public String getConditionName() {
                    return conditionName;
                }

                public void setConditionName(String conditionName) {
                    this.conditionName = conditionName;
                }

                public String getChecked() {
                    return checked;
                }

                public void setChecked(String checked) {
                    this.checked = checked;
                }

                /**
                 * Returns the name alone, so a list or picker that renders items through toString
                 * shows the condition's name; it gives null when the name is unset.
                 */
                @Override
                public String toString() {
                    return conditionName;
                }
            }
        }
    }
}
