/*
 * Submits the agreement for the loan shown on the protocol screen. It builds a commit request
 * carrying only the loan's serial number and passes it to the activity's request model.
 */
package com.prinotix.middleman.module.order.presenter;

import android.view.View;

import com.prinotix.middleman.module.order.bean.CommitAgreementRequest;

class ProtocolSubmitListener implements View.OnClickListener{

    final ConfirmProtocolActivity protocolActivity;

    ProtocolSubmitListener(ConfirmProtocolActivity activity) {this.protocolActivity = activity;}

    @Override
    public void onClick(View v) {
        CommitAgreementRequest request = new CommitAgreementRequest();
        request.setSerialNo(protocolActivity.loanInfoResponse.getSerialNo());
        protocolActivity.requestModel.createObservable(request);
    }
}
