/*
 * Shows a confirmation list for loan protocol data and submits it, with the loan data passed in as
 * a serializable extra. initData reads the data from saved state after recreation, or from the
 * launching intent otherwise, and onSaveInstanceState writes it back under the same key. The list
 * stacks a content section, with payee and fund type sections nested in it, above a submit button.
 * As the request listener, the activity shows a loading dialog in onMessage and hides it in
 * onFailure. In onSuccess it hides the dialog, notifies order listeners and shows a notice that
 * closes the screen and moves on to the order flow.
 */
package com.prinotix.middleman.module.order.presenter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.fastjson.JSON;
import com.belbetra.app.yl.R;
import com.prinotix.base.mvp.model.server.RequestModelImpl;
import com.prinotix.base.mvp.model.server.bean.ResponseInformation;
import com.prinotix.base.mvp.model.server.interfaces.ObservableFactory;
import com.prinotix.base.mvp.model.server.interfaces.ResponseListener;
import com.prinotix.base.mvp.presenter.BaseLftActivity;
import com.prinotix.base.other.vlayout.CommonVlayoutDelegate;
import com.prinotix.base.ui.dialog.LftOneButtonDialog;
import com.prinotix.middleman.module.order.actions.OrderActions;
import com.prinotix.middleman.module.order.adapter.ConfirmButtonAdapter;
import com.prinotix.middleman.module.order.adapter.ConfirmProtocolContentAdapter;
import com.prinotix.middleman.module.order.adapter.ConfirmProtocolFundTypeAdapter;
import com.prinotix.middleman.module.order.adapter.ConfirmProtocolPayeeAdapter;
import com.prinotix.middleman.module.order.bean.CommitAgreementRequest;
import com.prinotix.middleman.module.order.bean.ConfirmProtocolResponse;
import com.prinotix.middleman.module.order.bean.LoanInfoResponse;
import com.bradania.library.core.common.util.ResUtils;

public class ConfirmProtocolActivity extends BaseLftActivity<CommonVlayoutDelegate> implements ResponseListener {
    /**
     * Must be non-null by the end of the restore step in initData, because its lists are read
     * straight away to build the adapters.
     */
    LoanInfoResponse loanInfoResponse;
    private static final String LOAN_INFO_RESPONSE_KEY = "loanInfoResponse";
    ObservableFactory requestModel = new RequestModelImpl(this);
    /**
     * Built on the first successful reply only; later successes show the same dialog instance
     * again.
     */
    private LftOneButtonDialog dialog;

    /**
     * The same key is used here, in initData and in onSaveInstanceState, so all three must keep
     * matching.
     */
    public static void start(Activity activity, LoanInfoResponse loanInfoResponse) {
        Intent intent = new Intent(activity, ConfirmProtocolActivity.class);
        intent.putExtra(LOAN_INFO_RESPONSE_KEY, loanInfoResponse);
        activity.startActivity(intent);
    }

    @Override
    public void setupViews() {
        view.txtTitleCenter.setText(ResUtils.getString(R.string.protocol_confirm_protocol_info));
        view.imgBtnLeft.setVisibility(View.VISIBLE);
        // The back button id is routed to handleClick below.
        view.setClickListeners(this, R.id.img_btn_left);

    }


    @Override
    protected void handleClick(int id, View view) {
        switch (id) {
            case R.id.img_btn_left:
                // Leaving sets no result, so the caller gets nothing back from this screen.
                finish();
                break;
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Saved state is checked first so that a recreated activity keeps the data it had, rather
        // than rereading the intent.
        if (savedInstanceState != null) {
            loanInfoResponse = (LoanInfoResponse) savedInstanceState.getSerializable(LOAN_INFO_RESPONSE_KEY);
        } else {
            loanInfoResponse = (LoanInfoResponse) getIntent().getSerializableExtra(LOAN_INFO_RESPONSE_KEY);
        }
        DelegateAdapter delegateAdapter = view.createAdapter();
        // The payee and fund type adapters go inside the content adapter rather than into the
        // delegate adapter, and the content adapter is added before the button so the button
        // renders last.
        delegateAdapter.addAdapter(new ConfirmProtocolContentAdapter(loanInfoResponse,
                new ConfirmProtocolPayeeAdapter(loanInfoResponse.getGatList()),
                new ConfirmProtocolFundTypeAdapter(loanInfoResponse.getFundTypeList())));
        ConfirmButtonAdapter confirmButtonAdapter = new ConfirmButtonAdapter(loanInfoResponse.getBtnSubmitInfo());
        // The button is enabled at once; nothing on this screen gates submission on input.
        confirmButtonAdapter.setClickable(true);
        // requestModel has this activity as its listener, so the reply comes to onMessage,
        // onSuccess and onFailure below.
        confirmButtonAdapter.setClickListener(new ProtocolSubmitListener(this));
        delegateAdapter.addAdapter(confirmButtonAdapter);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Without this, recreation would take the saved-state branch in initData and get null.
        outState.putSerializable(LOAN_INFO_RESPONSE_KEY, loanInfoResponse);
    }

    @Override
    public void onSuccess(Object object, ResponseInformation responseInformation, String msg) {
        dismissLoadingDialog();
        // Listeners get the "editProtocol" event with this loan's serial number before the notice
        // appears.
        OrderActions.notifyListeners("editProtocol", loanInfoResponse.getSerialNo());
        // The reply's data string is parsed with fastjson, and its notice text fills the dialog.
        ConfirmProtocolResponse confirmProtocolResponse = JSON.parseObject(responseInformation.getData(), ConfirmProtocolResponse.class);
        if (dialog == null) {
            dialog = new LftOneButtonDialog(ConfirmProtocolActivity.this.activity);
            dialog.setContentText(confirmProtocolResponse.getNoticeInfo());
            // Not cancelable, so the only way out is the button, which always finishes and
            // continues.
            dialog.configureCancelable(false);
            dialog.setButton(ResUtils.getString(R.string.protocol_i_known), new LftOneButtonDialog.ButtonClickListener() {
                @Override
                public void onClick() {
                    finish();
                    // The order flow is started with a null view once finish has been requested.
                    new ProtocolGoOrderListener(ConfirmProtocolActivity.this).onClick(null);
                }
            });
        }
        dialog.show();

    }

    @Override
    public void onFailure(Object object, @Nullable ResponseInformation reResponseInformation, @Nullable Throwable throwable, String msg) {
        // A failure only hides the loading dialog; no message is shown here.
        dismissLoadingDialog();
    }

    @Override
    public void onMessage(Object object, String msg) {
        // Shows the loading dialog as the request starts; onSuccess and onFailure both hide it
        // again.
        showLoadingDialog();
    }
}
