/*
 * Request bean for a branch-bank list query. The constructor sets both parameters and there are no
 * setters, so each branch key or page size needs a new instance.
 */
package com.prinotix.middleman.module.order.bean;

import com.prinotix.base.mvp.model.server.annotation.ApiUrl;
import com.prinotix.base.mvp.model.server.annotation.ParamField;

@ApiUrl(value = "https://api.broker.example/broker-server/orderPay/queryBrancheBankList")
public class BranchBankListRequest {

    public BranchBankListRequest(String branchKey, String pageSize) {
        this.branchKey = branchKey;
        this.pageSize = pageSize;
    }

    @ParamField(value = "branchKey")
    private String branchKey;

    @ParamField(value = "pageSize")
    private String pageSize;

}
