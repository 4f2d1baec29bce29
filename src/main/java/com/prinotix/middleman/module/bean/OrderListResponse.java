/*
 * Data holders for the order list: the outer list holds PageListBean cards, each with operator
 * buttons and funds, and each fund carries its own buttons and a NextWorkFlowBean. Every class is
 * private fields with getters and setters. The nested class names repeat at two levels, so which
 * OperatorListBean a field means depends on where it is declared.
 */
package com.prinotix.middleman.module.bean;

import java.util.List;

/**
 * Answer of /orderIndex/orderList: one page of orders. /orderIndex/updateOrder answers with a
 * single PageListBean.
 */
public class OrderListResponse {

    /**
     * Null until setPageList is called, so readers handle null as well as an empty page.
     */
    private List<PageListBean> pageList;

    public List<PageListBean> getPageList() {
        return pageList;
    }

    public void setPageList(List<PageListBean> pageList) {
        this.pageList = pageList;
    }

    /**
     * One order card: its operator buttons and its funds. expand is the card's own state and is
     * not sent by the server.
     */
    public static class PageListBean {
        private String serialNo;
        private String houseAddress;
        private String bscode;
        private String bscodeLabel;
        /**
         * A primitive boolean, so every card starts collapsed (false) until setExpand is called;
         * it lives only on this object, so a new bean for the same order starts collapsed again.
         */
        private boolean expand;
        /**
         * Here OperatorListBean is PageListBean.OperatorListBean, the buttons of the whole order.
         */
        private List<OperatorListBean> operatorList;
        private List<FundListBean> fundList;

        public String getSerialNo() {
            return serialNo;
        }

        public void setSerialNo(String serialNo) {
            this.serialNo = serialNo;
        }

        public String getHouseAddress() {
            return houseAddress;
        }

        public void setHouseAddress(String houseAddress) {
            this.houseAddress = houseAddress;
        }

        public String getBscode() {
            return bscode;
        }

        public void setBscode(String bscode) {
            this.bscode = bscode;
        }

        public String getBscodeLabel() {
            return bscodeLabel;
        }

        public void setBscodeLabel(String bscodeLabel) {
            this.bscodeLabel = bscodeLabel;
        }

        public boolean isExpand() {
            return expand;
        }

        public void setExpand(boolean expand) {
            this.expand = expand;
        }

        /**
         * Returns the list itself, not a copy, so changes made through it reach this bean.
         */
        public List<OperatorListBean> getOperatorList() {
            return operatorList;
        }

        public void setOperatorList(List<OperatorListBean> operatorList) {
            this.operatorList = operatorList;
        }

        public List<FundListBean> getFundList() {
            return fundList;
        }

        public void setFundList(List<FundListBean> fundList) {
            this.fundList = fundList;
        }

        /**
         * An action button: key is the action, value the label.
         */
        public static class OperatorListBean {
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
         * One fund of the order with its own payment actions.
         */
        public static class FundListBean {
            private String fundId;
            private String fundType;
            private String name;
            /**
             * The amount is text as received, the form formatThousands takes directly: "25000"
             * would show as "25,000".
             */
            private String amount;
            private String buyerName;
            private String buyerNameLabel;
            private String sellerName;
            private String sellerNameLabel;
            /**
             * This is FundListBean.NextWorkFlowBean, with a name only; MainDataResponseBean has
             * its own class of the same name that also carries a time.
             */
            private NextWorkFlowBean nextWorkFlow;
            /**
             * Inside FundListBean the nested OperatorListBean hides PageListBean.OperatorListBean,
             * so this list holds the fund-level type; the two classes have the same fields but are
             * distinct, and an object of one cannot go into the other's list.
             */
            private List<OperatorListBean> operatorList;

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

            public String getAmount() {
                return amount;
            }

            public void setAmount(String amount) {
                this.amount = amount;
            }

            public String getBuyerName() {
                return buyerName;
            }

            public void setBuyerName(String buyerName) {
                this.buyerName = buyerName;
            }

            public String getBuyerNameLabel() {
                return buyerNameLabel;
            }

            public void setBuyerNameLabel(String buyerNameLabel) {
                this.buyerNameLabel = buyerNameLabel;
            }

            public String getSellerName() {
                return sellerName;
            }

            public void setSellerName(String sellerName) {
                this.sellerName = sellerName;
            }

            public String getSellerNameLabel() {
                return sellerNameLabel;
            }

            public void setSellerNameLabel(String sellerNameLabel) {
                this.sellerNameLabel = sellerNameLabel;
            }

            public NextWorkFlowBean getNextWorkFlow() {
                return nextWorkFlow;
            }

            public void setNextWorkFlow(NextWorkFlowBean nextWorkFlow) {
                this.nextWorkFlow = nextWorkFlow;
            }

            public List<OperatorListBean> getOperatorList() {
                return operatorList;
            }

            public void setOperatorList(List<OperatorListBean> operatorList) {
                this.operatorList = operatorList;
            }

            /**
             * The fund's latest step.
             */
            public static class NextWorkFlowBean {
                private String name;

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }
            }

            /**
             * A payment action of the fund: key is the action, value the label.
             */
            public static class OperatorListBean {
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
    }
}
