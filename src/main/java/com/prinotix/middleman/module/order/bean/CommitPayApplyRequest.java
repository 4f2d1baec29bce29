/*
 * Holds the parameters for a pay-apply commit: the fund id and serial number that identify the
 * payment, plus a bank card number, bank code, branch bank name and customer id. Each field is
 * written only through its setter. No getters are defined, so nothing in this class reads the
 * values back.
 */
package com.prinotix.middleman.module.order.bean;

import com.prinotix.base.mvp.model.server.annotation.ApiUrl;
import com.prinotix.base.mvp.model.server.annotation.ParamField;

@ApiUrl(value = "https://api.broker.example/broker-server/orderPay/commitPayApply")
public class CommitPayApplyRequest {

    @ParamField(value = "fundId")
    private String fundId;

    @ParamField(value = "serialNo")
    private String serialNo;

    public void setBankCardNo(String bankCardNo) {
        this.bankCardNo = bankCardNo;
    }

    public void setBankCnaps(String bankCnaps) {
        this.bankCnaps = bankCnaps;
    }

    public void setBranchBankName(String branchBankName) {
        this.branchBankName = branchBankName;
    }

    public void setCustId(String custId) {
        this.custId = custId;
    }

    public void setFundId(String fundId) {
        this.fundId = fundId;
    }

    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
    }

    @ParamField(value = "bankCardNo")
    private String bankCardNo;

    @ParamField(value = "bankCnaps")
    private String bankCnaps;

    @ParamField(value = "branchBankName")
    private String branchBankName;

    @ParamField(value = "custId")
    private String custId;

}
