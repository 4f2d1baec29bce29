/*
 * Collects the payee card number and branch bank for a fund's pay request and confirms them before
 * submission. start() packs fund id, fund type and serial number into the intent; initData reads
 * them back and sends the info query at once, and its response fills the account name, masked
 * certificate number, decrypted card number, branch bank name and bankCnaps. The branch bank comes
 * either from that response or from QueryBankNameForPayRequestActivity, which is opened from the
 * bank row or by the card watcher and whose result lands in onActivityResult. The submit button
 * checks the inputs and shows a confirm dialog, whose confirm button hands off to
 * PayRequestSubmitClickListener. The commit response then either finishes the screen or asks for
 * attachments, and both responses reach onSuccess, told apart by request URL.
 */
package com.prinotix.middleman.module.order.presenter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.alibaba.fastjson.JSONException;
import com.belbetra.app.yl.R;
import com.prinotix.base.mvp.model.server.RequestModelImpl;
import com.prinotix.base.mvp.model.server.bean.ResponseInformation;
import com.prinotix.base.mvp.model.server.interfaces.ResponseListener;
import com.prinotix.base.mvp.presenter.BaseLftActivity;
import com.prinotix.base.ui.dialog.LftThreeButtonDialog;
import com.prinotix.base.util.AesOperator;
import com.prinotix.base.util.JsonUtils;
import com.prinotix.base.util.MaskUtils;
import com.prinotix.base.textwatcher.WatcherManager;
import com.prinotix.middleman.module.order.actions.OrderActions;
import com.prinotix.middleman.module.order.bean.PayApplyRequest;
import com.prinotix.middleman.module.order.bean.PayRequestGetInfoResponse;
import com.prinotix.middleman.module.order.bean.PayRequestResponse;
import com.prinotix.middleman.module.order.view.PayRequestDelegate;
import com.bradania.library.common.util.log.Logger;
import com.bradania.library.core.common.util.StringUtils;
import com.bradania.library.a.b.ui.ToastUtils;

import java.util.List;

public class PayRequestActivity extends BaseLftActivity<PayRequestDelegate> implements ResponseListener {

    /**
     * Minimum trimmed card number length for submitting. The card watcher needs one character more
     * before it opens the bank picker, so a 19-character number passes the submit check without
     * opening the picker, while a 20-character one opens it.
     */
    private static final int CARD_NUM_MIN_LENGTH = 19;

    private static final String EXTRA_FUND_ID_KEY = "extra_fundId_key";
    private static final String EXTRA_FUND_TYPE_KEY = "extra_fundType_key";
    private static final String EXTRA_SERIAL_NO_KEY = "extra_serialNo_key";

    /**
     * Attach status in the commit response that means attachments are complete; any other value,
     * null included, shows the attachment dialog instead of finishing.
     */
    private static final String ATTACH_STATUS_DONE = "1";

    private String fundType;
    private RequestModelImpl queryRequest;
    RequestModelImpl commitRequest;

    /**
     * CNAPS code of the chosen branch bank, taken from the info response or the bank picker; while
     * it is null, a long enough card number opens the picker.
     */
    String bankCnaps;
    String fundId;
    /**
     * First customer of the info response; the confirm dialog submits nothing until this is set.
     */
    PayRequestGetInfoResponse.AccountItem selectedAccount;
    String serialNo;

    private WatcherManager inputValidator;
    LftThreeButtonDialog confirmDialog;
    LftThreeButtonDialog attachDialog;

    /**
     * Extras may be null; initData passes them as they are into the info request.
     */
    public static void start(Activity activity, String fundId, String fundType, String serialNo) {
        Intent starter = new Intent(activity, PayRequestActivity.class);
        starter.putExtra(EXTRA_FUND_ID_KEY, fundId);
        starter.putExtra(EXTRA_FUND_TYPE_KEY, fundType);
        starter.putExtra(EXTRA_SERIAL_NO_KEY, serialNo);

        activity.startActivity(starter);
    }

    @Override
    public void setupViews() {

        viewDelegate.imgBtnLeft.setVisibility(View.VISIBLE);
        viewDelegate.txtTitleCenter.setText(getString(R.string.text_pay_request));

        // Ties the card number and bank name fields to the submit button through a WatcherManager,
        // built in one chain that ends in init().
        inputValidator = new WatcherManager();
        inputValidator
                .addEntry(viewDelegate.editPayCardNum, "")
                .addEntry(viewDelegate.txtOpenBankRealName, "")
                .setView(viewDelegate.txtBtnStartPayRequest)
                .init();

        viewDelegate.editPayCardNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Opens the picker only when no bank is chosen yet and the trimmed number is
                // longer than 19 characters. For example, typing a 20th digit while bankCnaps is
                // null starts the picker, but once a bank is picked, further edits do not.
                if (!TextUtils.isEmpty(s) && s.toString().trim().length() > CARD_NUM_MIN_LENGTH && bankCnaps == null) {
                    QueryBankNameForPayRequestActivity.start(activity, QueryBankNameForPayRequestActivity.REQUEST_CODE_SUB_BANK);
                }
            }
        });

        // Clicks on these four views arrive in handleClick by id.
        viewDelegate.setClickListeners(this, R.id.img_btn_left, R.id.rl_open_bank_item, R.id.txt_btn_start_pay_request, R.id.rl_load_fail);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Intent intent = getIntent();
        if (intent != null) {
            fundId = intent.getStringExtra(EXTRA_FUND_ID_KEY);
            fundType = intent.getStringExtra(EXTRA_FUND_TYPE_KEY);
            serialNo = intent.getStringExtra(EXTRA_SERIAL_NO_KEY);
        }

        queryRequest = new RequestModelImpl(this);
        // The info query goes out as soon as the screen starts; its answer comes back through
        // onSuccess or onFailure under the payApply URL.
        queryRequest.createObservable(new PayApplyRequest(fundId, fundType, serialNo));

        commitRequest = new RequestModelImpl(this);

    }

    private void showConfirmDialog() {
        // The dialog is built once and reused; its card number line is set on each call, from the
        // card that will be submitted.
        if (confirmDialog == null) {
            confirmDialog = new LftThreeButtonDialog(activity, "THREE_LINE_NORMAL_HIGHLIGHT_NORMAL");
            confirmDialog.setContentOne(getString(R.string.text_pay_account_hint));
            confirmDialog.setContentThree(getString(R.string.text_pay_account_confirm_hint));

            confirmDialog.setLeftButton(getString(R.string.text_back_to_modify), new LftThreeButtonDialog.LeftClickListener() {
                @Override
                public void onLeftButtonClick(LftThreeButtonDialog dialog, View widget) {
                    dialog.dismiss();
                }
            });

            confirmDialog.setRightButton(getString(R.string.text_start_to_pay_request), new LftThreeButtonDialog.RightClickListener() {
                @Override
                public void onRightButtonClick(LftThreeButtonDialog dialog, View widget) {
                    dialog.dismiss();

                    // Without an account from the info response, the dialog just closes and
                    // nothing is submitted.
                    if (selectedAccount != null) {

                        new PayRequestSubmitClickListener(PayRequestActivity.this).onClick(widget);
                    }
                }
            });
        }
        confirmDialog.setContentTwo(viewDelegate.editPayCardNum.getText().toString().trim());

        // Keeps a second tap from showing a dialog that is already open.
        if (!confirmDialog.isShowing()) {
            confirmDialog.show();
        }
    }

    @Override
    protected void handleClick(int id, View widget) {

        switch (id) {
            case R.id.img_btn_left:
                finish();
                break;
            case R.id.rl_load_fail: {

                // Retrying after a failed load resends the info query with the same intent values.
                queryRequest.createObservable(new PayApplyRequest(fundId, fundType, serialNo));
            }
            break;
            case R.id.rl_open_bank_item: {
                QueryBankNameForPayRequestActivity.start(activity, QueryBankNameForPayRequestActivity.REQUEST_CODE_SUB_BANK);
                break;
            }
            case R.id.txt_btn_start_pay_request:
                // Checks run in order, card length first and then bank name, so a short card
                // number shows its toast even when no bank is chosen; the confirm dialog opens
                // only when both pass.
                if (viewDelegate.editPayCardNum.getText().toString().trim().length() < CARD_NUM_MIN_LENGTH) {
                    ToastUtils.showShort(getString(R.string.text_input_erro_card_num));
                } else if (StringUtils.isEmpty(viewDelegate.txtOpenBankRealName.getText().toString().trim())) {
                    ToastUtils.showShort(getString(R.string.text_select_open_bank));
                } else {
                    showConfirmDialog();
                }
                break;
        }
    }

    private void showAttachDialog() {

        if (attachDialog == null) {
            // Built once and reused. Both buttons only close it, so the user stays on this screen
            // after reading the hint.
            attachDialog = new LftThreeButtonDialog(activity, "ONE_LINE_HIGHLIGHT");
            attachDialog.setContentOne(getString(R.string.text_upload_attach_hint));
            attachDialog.setLeftButton(getString(R.string.text_i_got_it), new LftThreeButtonDialog.LeftClickListener() {
                @Override
                public void onLeftButtonClick(LftThreeButtonDialog dialog, View widget) {
                    dialog.dismiss();
                }
            });
            attachDialog.setRightButton(getString(R.string.text_upload_attach_word), new LftThreeButtonDialog.RightClickListener() {
                @Override
                public void onRightButtonClick(LftThreeButtonDialog dialog, View widget) {
                    dialog.dismiss();
                }
            });
        }

        if (!attachDialog.isShowing()) {
            attachDialog.show();
        }
    }

    private void handlePayApplyResult(ResponseInformation info) {
        try {
            PayRequestResponse payRequestResponse = JsonUtils.fromJson(info.getData(), PayRequestResponse.class);
            if (payRequestResponse != null) {

                // Putting the constant first in equals keeps a null attach status from throwing
                // and sends it to the attachment dialog.
                if (ATTACH_STATUS_DONE.equals(payRequestResponse.getAttachStatus())) {
                    // Notifies OrderActions listeners that a pay apply finished for this serial
                    // number before the screen closes.
                    OrderActions.notifyListeners("payApply", serialNo);

                    if (confirmDialog != null && confirmDialog.isShowing()) {
                        confirmDialog.dismiss();
                        // Dropping the reference means any later showConfirmDialog builds a fresh
                        // dialog.
                        confirmDialog = null;
                    }
                    finish();
                } else {
                    showAttachDialog();
                }
            }
        } catch (JSONException e) {
            Logger.log("Json to PayRequestGetInfoResponse is failed!");
        }
    }

    private void handlePayInfoResult(ResponseInformation info) {
        try {
            PayRequestGetInfoResponse payRequestGetInfoResponse = JsonUtils.fromJson(info.getData(), PayRequestGetInfoResponse.class);
            if (payRequestGetInfoResponse != null) {
                List<PayRequestGetInfoResponse.AccountItem> accountItems = payRequestGetInfoResponse.getCustomerList();
                // Only the first customer is used. An empty or missing list leaves selectedAccount
                // with whatever it held before, so the certificate line below may still be filled.
                if (accountItems != null && accountItems.size() > 0) {
                    selectedAccount = accountItems.get(0);
                    viewDelegate.txtAccountRealName.setText(selectedAccount.getCustName());
                }

                if (selectedAccount != null) {
                    viewDelegate.txtCertificateNum.setText(MaskUtils.maskIdCard(selectedAccount.getCertNoMark()));
                }

                if (!StringUtils.isEmpty(payRequestGetInfoResponse.getBankCardNo())) {
                    // The card number arrives encrypted and is decrypted with AesOperator; an
                    // empty value leaves the field's current text untouched. Setting the text also
                    // runs the card watcher.
                    viewDelegate.editPayCardNum.setText(AesOperator.decryptWithLoginParam(payRequestGetInfoResponse.getBankCardNo()));
                }

                // The bank name and bankCnaps are overwritten even when the response lacks them,
                // so a null bankCnaps lets the card watcher open the picker again.
                viewDelegate.txtOpenBankRealName.setText(payRequestGetInfoResponse.getBranchBankName());
                viewDelegate.txtOpenBankRealName.setEllipsize(TextUtils.TruncateAt.END);

                bankCnaps = payRequestGetInfoResponse.getBankCnaps();
            }
        } catch (JSONException e) {
            Logger.log("Json to PayRequestGetInfoResponse is failed!");
        }
    }

    @Override
    public void onSuccess(Object tag, ResponseInformation info, String url) {
        // Every success or failure dismisses the loading dialog that onMessage shows.
        dismissLoadingDialog();
        switch (url) {
            case "https://api.broker.example/broker-server/orderPay/payApply":
                // A successful info load hides the retry panel that an earlier failure may have
                // shown.
                setLoadFailVisible(false);
                handlePayInfoResult(info);
                break;
            case "https://api.broker.example/broker-server/orderPay/commitPayApply":
                handlePayApplyResult(info);
                break;
        }
    }

    @Override
    public void onFailure(Object tag, @android.support.annotation.Nullable ResponseInformation info,
            @android.support.annotation.Nullable Throwable throwable, String url) {
        dismissLoadingDialog();
        // Only a failed info query shows the retry panel; a failed commit leaves the form as it
        // is.
        switch (url) {
            case "https://api.broker.example/broker-server/orderPay/payApply":
                setLoadFailVisible(true);
                break;
        }
    }

    @Override
    public void onMessage(Object tag, String msg) {
        showLoadingDialog();
    }


    private void setLoadFailVisible(boolean show) {

        if (show) {
            viewDelegate.rlLoadFail.setVisibility(View.VISIBLE);
            viewDelegate.llContent.setVisibility(View.GONE);
        } else {
            viewDelegate.rlLoadFail.setVisibility(View.GONE);
            viewDelegate.llContent.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The bank is replaced only for the picker's request code with RESULT_OK and non-null
        // data; cancelling keeps the previous bank.
        if (requestCode == QueryBankNameForPayRequestActivity.REQUEST_CODE_SUB_BANK
                && resultCode == Activity.RESULT_OK
                && data != null)
        {
            viewDelegate.txtOpenBankRealName.setText(data.getStringExtra(QueryBankNameForPayRequestActivity.EXTRA_SUB_BANK_NAME));
            viewDelegate.txtOpenBankRealName.setEllipsize(TextUtils.TruncateAt.END);
            // A code set here stops the card watcher from reopening the picker on later edits; if
            // the picker returned no code, the watcher can open it again.
            bankCnaps = data.getStringExtra(QueryBankNameForPayRequestActivity.EXTRA_SUB_BANK_NO);
        }
    }
}
