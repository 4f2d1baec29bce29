/*
 * Request for the loan info call. Besides the status, serial number and loan info ID strings, it
 * carries bank and customer lists whose element types are nested beans of
 * SettingUpPayeeInfoResponse. Lists received in that response can therefore be set here directly.
 */
package com.prinotix.middleman.module.order.bean;

import com.prinotix.base.mvp.model.server.annotation.ApiUrl;
import com.prinotix.base.mvp.model.server.annotation.ParamField;
import java.util.List;

@ApiUrl(value = "https://api.service.example/broker-server/orderAgreement/loanInfo")
public class LoanInfoRequest {

    @ParamField(value = "loanStatus") private String loanStatus;

    public void setLoanStatus(final String loanStatus) {
        this.loanStatus = loanStatus;
    }

    @ParamField(value = "serialNo") private String serialNo;

    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
    }

    /**
     * The list reference is stored as passed, so later changes the caller makes to that list are
     * visible through this request.
     */
    @ParamField(value = "bankList") private List<SettingUpPayeeInfoResponse.BankListBean> bankList;

    public void setBankList(List<SettingUpPayeeInfoResponse.BankListBean> bankList) {
        this.bankList = bankList;
    }

    @ParamField(value = "customerList") private List<SettingUpPayeeInfoResponse.CustomerListBean> customerList;

    public void setCustomerList(List<SettingUpPayeeInfoResponse.CustomerListBean> customerList) {
        this.customerList = customerList;
    }

    @ParamField(value = "loanInfoId")private String loanInfoId;

    public void setLoanInfoId(String loanInfoId) {
        this.loanInfoId = loanInfoId;
    }
}
