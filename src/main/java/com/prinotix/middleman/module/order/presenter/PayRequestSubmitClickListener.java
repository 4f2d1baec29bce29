/*
 * Click handler that builds a CommitPayApplyRequest from the payment request screen's inputs and
 * state, then hands it to commitRequest, whose observable carries the submission.
 */
package com.prinotix.middleman.module.order.presenter;

import android.view.View;

import com.prinotix.base.util.AesOperator;
import com.prinotix.middleman.module.order.bean.CommitPayApplyRequest;

class PayRequestSubmitClickListener implements View.OnClickListener {

    final PayRequestActivity activity;

    PayRequestSubmitClickListener(PayRequestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        CommitPayApplyRequest request = new CommitPayApplyRequest();
        // Spaces are stripped before encryption, so a card number typed as "1234 5678" is
        // encrypted as "12345678".
        request.setBankCardNo(AesOperator.encryptWithLoginParam(activity.view.editPayCardNum.getText().toString().replaceAll(" ", "")));
        request.setBankCnaps(activity.bankCnaps);
        // Only the branch name is trimmed; the other fields come from activity state set earlier,
        // and selectedAccount must be non-null.
        request.setBranchBankName(activity.view.txtOpenBankRealName.getText().toString().trim());
        request.setCustId(activity.selectedAccount.getCustId());
        request.setFundId(activity.fundId);
        request.setSerialNo(activity.serialNo);
        activity.commitRequest.createObservable(request);
    }
}
