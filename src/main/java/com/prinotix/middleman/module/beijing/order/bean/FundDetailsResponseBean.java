/*
 * Models the fund detail reply in three nested levels: a total deposited amount with a list of
 * fund types, each fund type with its own amount, name and list of detail rows, and each row with
 * an amount pair, a date pair and two status strings. All values are kept as strings, so this code
 * does no parsing or arithmetic on amounts. Every level overrides toString, and the outer one
 * prints its list, which calls the inner ones in turn.
 */
package com.prinotix.middleman.module.beijing.order.bean;

import java.io.Serializable;
import java.util.List;

public class FundDetailsResponseBean implements Serializable {

    /**
     * Text, not a number, so no rounding happens here, and a missing value stays null.
     */
    private String fundDepositoryAmount;
    private List<FundTypeList> fundTypeList;

    public String getFundDepositoryAmount() {
        return fundDepositoryAmount;
    }

    public void setFundDepositoryAmount(String fundDepositoryAmount) {
        this.fundDepositoryAmount = fundDepositoryAmount;
    }

    public List<FundTypeList> getFundTypeList() {
        return fundTypeList;
    }

    public void setFundTypeList(List<FundTypeList> fundTypeList) {
        this.fundTypeList = fundTypeList;
    }

    @Override
    public String toString() {
        return "FundDetailsResponseBean{" +
                "fundDepositoryAmount='" + fundDepositoryAmount + '\'' +
                ", fundTypeList=" + fundTypeList +
                '}';
    }

    /**
     * One fund category; detailAmount is held apart from its rows, and nothing here checks that it
     * matches the rows' amounts.
     */
    public static class FundTypeList implements Serializable {

        private String detailAmount;
        private String detailName;
        private List<DetailList> detailList;

        public String getDetailAmount() {
            return detailAmount;
        }

        public void setDetailAmount(String detailAmount) {
            this.detailAmount = detailAmount;
        }

        public String getDetailName() {
            return detailName;
        }

        public void setDetailName(String detailName) {
            this.detailName = detailName;
        }

        public List<DetailList> getDetailList() {
            return detailList;
        }

        public void setDetailList(List<DetailList> detailList) {
            this.detailList = detailList;
        }

        /**
         * Prints detailList through List.toString, so each row's own toString appears inline, and
         * a null list prints as null.
         */
        @Override
        public String toString() {
            return "FundTypeList{" +
                    "detailAmount='" + detailAmount + '\'' +
                    ", detailName='" + detailName + '\'' +
                    ", detailList=" + detailList +
                    '}';
        }

        /**
         * Keeps an amount pair and a date pair, each split into a key string and a value string,
         * plus amountStatus and amountStatusResult as separate strings.
         */
        public static class DetailList implements Serializable {

            private String amountKey;
            private String amountValue;
            private String amountStatus;
            private String amountStatusResult;
            private String dateKey;
            private String dateValue;

            public String getAmountKey() {
                return amountKey;
            }

            public void setAmountKey(String amountKey) {
                this.amountKey = amountKey;
            }

            public String getAmountValue() {
                return amountValue;
            }

            public void setAmountValue(String amountValue) {
                this.amountValue = amountValue;
            }

            public String getDateKey() {
                return dateKey;
            }

            public void setDateKey(String dateKey) {
                this.dateKey = dateKey;
            }

            public String getDateValue() {
                return dateValue;
            }

            public void setDateValue(String dateValue) {
                this.dateValue = dateValue;
            }

            public String getAmountStatus() {
                return amountStatus;
            }

            public void setAmountStatus(String amountStatus) {
                this.amountStatus = amountStatus;
            }

            public String getAmountStatusResult() {
                return amountStatusResult;
            }

            public void setAmountStatusResult(String amountStatusResult) {
                this.amountStatusResult = amountStatusResult;
            }

            /**
             * The print order differs from the declaration order: the date pair prints before the
             * two status fields.
             */
            @Override
            public String toString() {
                return "DetailList{" +
                        "amountKey='" + amountKey + '\'' +
                        ", amountValue='" + amountValue + '\'' +
                        ", dateKey='" + dateKey + '\'' +
                        ", dateValue='" + dateValue + '\'' +
                        ", amountStatus='" + amountStatus + '\'' +
                        ", amountStatusResult='" + amountStatusResult + '\'' +
                        '}';
            }
        }
    }
}
