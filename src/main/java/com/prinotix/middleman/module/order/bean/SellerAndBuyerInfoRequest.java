/*
 * Request for the seller and buyer info step. It carries property details (city ID, product type,
 * house name and address, build area, equity number), a bscode value, the order serial number and
 * a nested fund structure. fundTypeList groups funds by type: each FundTypeListBean has a type, a
 * type name and a list of FundListBean entries, each with an amount, condition ID, fund ID and
 * index. Field annotations give every parameter key, including the list-valued fundTypeList. The
 * top-level class does not implement Serializable, though both nested beans do.
 */
package com.prinotix.middleman.module.order.bean;

import com.prinotix.base.mvp.model.server.annotation.ApiUrl;
import com.prinotix.base.mvp.model.server.annotation.ParamField;
import java.io.Serializable;
import java.util.List;

@ApiUrl(value = "https://api.service.example/broker-server/orderAgreement/initWriteSellerBuyerInfo")
public class SellerAndBuyerInfoRequest {

    @ParamField(value = "cityId") private String cityId;

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    @ParamField(value = "productType") private String productType;

    public void setProductType(String productType) {
        this.productType = productType;
    }

    @ParamField(value = "houseName") private String houseName;

    public void setHouseName(String houseName) {
        this.houseName = houseName;
    }

    @ParamField(value = "bscode")private String bscode;

    public void setBscode(String bscode) {
        this.bscode = bscode;
    }

    /**
     * Build area is a string, so a value such as 89.5 is passed as the text "89.5" with no unit or
     * numeric check. It is the only top-level field that also has a getter.
     */
    @ParamField(value = "buildArea")private String buildArea;

    public void setBuildArea(String buildArea) {
        this.buildArea = buildArea;
    }

    public String getBuildArea() {
        return buildArea;
    }

    @ParamField(value = "equityNo")private String equityNo;

    public void setEquityNo(String equityNo) {
        this.equityNo = equityNo;
    }

    @ParamField(value = "houseAddress")private String houseAddress;

    public void setHouseAddress(String houseAddress) {
        this.houseAddress = houseAddress;
    }

    @ParamField(value = "serialNo")private String serialNo;

    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
    }

    /**
     * The list is stored by reference, so changes the caller makes after setting it show up in
     * this request.
     */
    @ParamField(value = "fundTypeList")private List<FundTypeListBean> fundTypeList;

    public void setFundTypeList(List<FundTypeListBean> fundTypeList) {
        this.fundTypeList = fundTypeList;
    }

    /**
     * One fund type group. Each group holds its own list, so one type can carry several fund
     * entries.
     */
    public static class FundTypeListBean implements Serializable {

        private List<FundListBean> fundList;
        private String fundType;
        private String fundTypeName;

        public String getFundTypeName() {
            return fundTypeName;
        }

        public void setFundTypeName(String fundTypeName) {
            this.fundTypeName = fundTypeName;
        }

        public List<FundListBean> getFundList() {
            return fundList;
        }

        public void setFundList(List<FundListBean> fundList) {
            this.fundList = fundList;
        }

        public String getFundType() {
            return fundType;
        }

        public void setFundType(String fundType) {
            this.fundType = fundType;
        }

        /**
         * One fund entry. All four values are strings, so an amount such as 1000.00 stays exactly
         * as entered and is never rounded here.
         */
        public static class FundListBean implements Serializable {

            private String amount;
            private String conditionId;
            private String fundId;
            private String fundIndex;

            public String getAmount() {
                return amount;
            }

            public void setAmount(String amount) {
                this.amount = amount;
            }

            public String getConditionId() {
                return conditionId;
            }

            public void setConditionId(String conditionId) {
                this.conditionId = conditionId;
            }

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
        }
    }
}
