/*
 * Shows a form for entering buyer and seller details. The form is built from a
 * SellerAndBuyerInfoResponse that start passes in, and after recreation that response is read back
 * from the saved-state Bundle. initData first records the highest existing payer and owner idNo
 * values. It then stacks a buyer header, list and button row, a seller header, list and button
 * row, and a next-step button into one DelegateAdapter. Entries returned from child screens reach
 * onActivityResult, where new entries take the next idNo and the matching adapter is refreshed. A
 * successful response is parsed and passed on to SettingUpPayeeActivity.
 */
package com.prinotix.middleman.module.order.presenter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.fastjson.JSON;
import com.belbetra.app.yl.R;
import com.prinotix.base.mvp.model.server.bean.CheckLoginInfo;
import com.prinotix.base.mvp.model.server.bean.ResponseInformation;
import com.prinotix.base.mvp.model.server.interfaces.ObservableFactory;
import com.prinotix.base.mvp.model.server.interfaces.ResponseListener;
import com.prinotix.base.mvp.model.server.RequestModelImpl;
import com.prinotix.base.mvp.presenter.BaseLftActivity;
import com.prinotix.base.other.vlayout.CommonVlayoutDelegate;
import com.prinotix.middleman.module.order.adapter.BuyerAdapter;
import com.prinotix.middleman.module.order.adapter.ConfirmButtonAdapter;
import com.prinotix.middleman.module.order.adapter.SellerAdapter;
import com.prinotix.middleman.module.order.adapter.SellerAndBuyerHeaderAdapter;
import com.prinotix.middleman.module.order.adapter.SellerAndBuyerTwoButtonAdapter;
import com.prinotix.middleman.module.order.bean.SellerAndBuyerInfoResponse;
import com.prinotix.middleman.module.order.bean.SubmitSellerAndBuyerInfoResponse;
import com.bradania.library.core.common.util.ResUtils;

/**
 * 输入买卖方信息
 */

public class InputSellerAndBuyerActivity extends BaseLftActivity<CommonVlayoutDelegate> implements ResponseListener {

    /**
     * Key used both for the extra in the starting Intent and for the entry in the saved-instance
     * Bundle, so initData can read the response from either place.
     */
    private static final String SELLER_AND_BUYER_INFO_KEY = "sellerAndBuyerInfoResponse";


    public static final String CODE_DEFAULT = "0";
    public static final String CODE_PRIMARY = "0";

    /**
     * Both list adapters are built from this object, and it is written out in onSaveInstanceState;
     * it must be set before setMaxIdNos and the section builders run.
     */
    SellerAndBuyerInfoResponse sellerAndBuyerInfo;
    SellerAdapter sellerAdapter;
    BuyerAdapter buyerAdapter;

    /**
     * Highest numeric idNo found among payers and among owners. Both start at 0 and are raised by
     * setMaxIdNos, then pre-incremented in onActivityResult to number new entries.
     */
    private int maxPayIdNo, maxGatIdNo;
    /**
     * Built with a null listener, unlike presenter below, which reports to this activity;
     * submitInfo sends its request through this one.
     */
    private ObservableFactory submitPresenter = new RequestModelImpl(null);

    ObservableFactory presenter = new RequestModelImpl(this);

    /**
     * The response travels as a Serializable extra and is read back with getSerializableExtra
     * under the same key.
     */
    public static void start(Activity activity, SellerAndBuyerInfoResponse response) {

        Intent intent = new Intent(activity, InputSellerAndBuyerActivity.class);
        intent.putExtra(SELLER_AND_BUYER_INFO_KEY, response);
        activity.startActivity(intent);
    }

    @Override
    public void setupViews() {
        viewDelegate.imgBtnLeft.setVisibility(View.VISIBLE);
        viewDelegate.txtTitleCenter.setText(ResUtils.getString(R.string.protocol_input_seller_and_buyer_info));
        // Only the back button is routed to handleClick; the section and next-step buttons get
        // their own listener objects in initData.
        viewDelegate.setClickListeners(this, R.id.img_btn_left);
    }

    @Override
    protected void handleClick(int viewId, View v) {
        switch (viewId) {
            case R.id.img_btn_left:
                finish();
                break;
            default:
                break;
        }

    }

    @Override
    public void initData(Bundle savedInstanceState) {

        // A null Bundle means a fresh start, so the data comes from the launching Intent; after
        // recreation the copy stored by onSaveInstanceState is used instead.
        if (savedInstanceState == null) {
            sellerAndBuyerInfo = (SellerAndBuyerInfoResponse) getIntent().getSerializableExtra(SELLER_AND_BUYER_INFO_KEY);

        } else {
            sellerAndBuyerInfo = (SellerAndBuyerInfoResponse) savedInstanceState.getSerializable(SELLER_AND_BUYER_INFO_KEY);
        }

        // Must run before any entry can be added, so that new idNos continue after the largest
        // existing ones.
        setMaxIdNos();

        DelegateAdapter delegateAdapter = viewDelegate.createAdapter();

        // DelegateAdapter shows its adapters in the order they are added, so buyers appear above
        // sellers and the next-step button comes last.
        addBuyerSection(delegateAdapter);

        addSellerSection(delegateAdapter);

        ConfirmButtonAdapter confirmButtonAdapter = new ConfirmButtonAdapter(ResUtils.getString(R.string.protocol_next_step));
        confirmButtonAdapter.setClickable(true);
        confirmButtonAdapter.setClickListener(new SellerBuyerNextStepListener(this));
        delegateAdapter.addAdapter(confirmButtonAdapter);

    }

    /**
     * Keeps the largest parsed idNo from each list. Every idNo must be a decimal integer string,
     * because Integer.parseInt throws NumberFormatException otherwise; an empty list leaves the
     * maximum at 0. Example: payer idNos "1", "3" and "2" give maxPayIdNo 3, so the next added
     * payer becomes "4".
     */
    private void setMaxIdNos() {
        for (SellerAndBuyerInfoResponse.PayListBean bean : sellerAndBuyerInfo.getPayList()) {
            int idNo = Integer.parseInt(bean.getIdNo());
            if (idNo > maxPayIdNo) {
                maxPayIdNo = idNo;
            }
        }

        for (SellerAndBuyerInfoResponse.GatListBean bean : sellerAndBuyerInfo.getGatList()) {
            int idNo = Integer.parseInt(bean.getIdNo());
            if (idNo > maxGatIdNo) {
                maxGatIdNo = idNo;
            }
        }
    }

    /**
     * Adds the blue header, the BuyerAdapter list and a row with add-common-buyer and add-delegate
     * buttons. The row is created before the list but added after it, so it renders below the
     * list. This also sets the buyerAdapter field that onActivityResult uses.
     */
    private void addBuyerSection(DelegateAdapter delegateAdapter) {
        SellerAndBuyerHeaderAdapter sellerAndBuyerHeaderAdapter = new SellerAndBuyerHeaderAdapter(ResUtils.getString(R.string.protocol_clent_info));
        sellerAndBuyerHeaderAdapter.setBgColor(R.color.color_5DA1F9);
        delegateAdapter.addAdapter(sellerAndBuyerHeaderAdapter);

        SellerAndBuyerTwoButtonAdapter orderButtonGroupAdapter = new SellerAndBuyerTwoButtonAdapter();
        buyerAdapter = new BuyerAdapter(activity, sellerAndBuyerInfo);
        delegateAdapter.addAdapter(buyerAdapter);

        orderButtonGroupAdapter.setLeftButton(ResUtils.getString(R.string.protocol_add_common_buyer), new AddPayerClickListener(this));
        orderButtonGroupAdapter.setRightButton(ResUtils.getString(R.string.protocol_add_delegate), new AddClientClickListener(this));
        delegateAdapter.addAdapter(orderButtonGroupAdapter);

    }

    /**
     * Sends a freshly built CheckLoginInfo request through submitPresenter.
     */
    final void submitInfo() {

        submitPresenter.createObservable(new CheckLoginInfo());
    }

    /**
     * Adds the red header, the SellerAdapter list and a row with add-common-seller and
     * add-delegate buttons, in that order. This sets the sellerAdapter field that onActivityResult
     * uses.
     */
    private void addSellerSection(DelegateAdapter delegateAdapter) {
        SellerAndBuyerHeaderAdapter sellerAndBuyerHeaderAdapter = new SellerAndBuyerHeaderAdapter(ResUtils.getString(R.string.protocol_owner_info));
        sellerAndBuyerHeaderAdapter.setBgColor(R.color.color_de3e39);
        delegateAdapter.addAdapter(sellerAndBuyerHeaderAdapter);

        sellerAdapter = new SellerAdapter(activity, sellerAndBuyerInfo);
        delegateAdapter.addAdapter(sellerAdapter);

        SellerAndBuyerTwoButtonAdapter orderButtonGroupAdapter = new SellerAndBuyerTwoButtonAdapter();
        orderButtonGroupAdapter.setLeftButton(ResUtils.getString(R.string.protocol_add_common_seller), new AddOwnerClickListener(this));
        orderButtonGroupAdapter.setRightButton(ResUtils.getString(R.string.protocol_add_delegate), new AddOwnerSecondaryClickListener(this));
        delegateAdapter.addAdapter(orderButtonGroupAdapter);

    }


    @Override
    public void onSaveInstanceState(Bundle outState) {

        super.onSaveInstanceState(outState);
        // Stores sellerAndBuyerInfo under the same key that initData reads back after recreation.
        outState.putSerializable(SELLER_AND_BUYER_INFO_KEY, sellerAndBuyerInfo);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled or other non-OK result carries no entry, so neither list changes.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            // requestCode is the code the child screen was started with. REQUEST_CODE returns a payer
            // under "payListBean". An empty idNo marks a new entry; otherwise isDelete chooses
            // between removing and updating.
            case EditOrAddClientInfoActivity.REQUEST_CODE:
                SellerAndBuyerInfoResponse.PayListBean payListBean = (SellerAndBuyerInfoResponse.PayListBean) data.getSerializableExtra(EditOrAddClientInfoActivity.PAY_LIST_BEAN_KEY);
                if (TextUtils.isEmpty(payListBean.getIdNo())) {
                    // Pre-incrementing gives the entry the next free number: with maxPayIdNo at 3,
                    // the new payer gets "4" and the field becomes 4.
                    payListBean.setIdNo(String.valueOf(++maxPayIdNo));
                    buyerAdapter.addBuyer(payListBean);
                } else if (payListBean.isDelete()) {
                    buyerAdapter.removeBuyerByIdNo(payListBean.getIdNo());
                } else {
                    buyerAdapter.updateBuyer(payListBean);
                }
                // Redraws the buyer list whichever of the three branches ran.
                buyerAdapter.notifyDataSetChanged();

                break;
            // editRequestCode follows the same add, remove or update rule for owners, returned under
            // "gatListBean".
            case EditOrAddOwnerInfoActivity.editRequestCode:
                SellerAndBuyerInfoResponse.GatListBean gatListBean = (SellerAndBuyerInfoResponse.GatListBean) data.getSerializableExtra(EditOrAddOwnerInfoActivity.gatListBeanKey);
                if (TextUtils.isEmpty(gatListBean.getIdNo())) {
                    // Same numbering as for payers: with maxGatIdNo at 2, the new owner gets "3".
                    gatListBean.setIdNo(String.valueOf(++maxGatIdNo));
                    sellerAdapter.addOwner(gatListBean);
                } else if (gatListBean.isDelete()) {
                    sellerAdapter.removeOwnerByIdNo(gatListBean.getIdNo());
                } else {
                    sellerAdapter.updateOwner(gatListBean);
                }
                sellerAdapter.notifyDataSetChanged();

                break;
            default:
                break;
        }
    }

    @Override
    public void onMessage(Object o, String s) {

    }

    @Override
    public void onSuccess(Object o, ResponseInformation responseInformation, String s) {

        // The url argument is not checked here. The response's data string is parsed with fastjson
        // into SubmitSellerAndBuyerInfoResponse and handed to SettingUpPayeeActivity.
        dismissLoadingDialog();
        String data = responseInformation.getData();
        SubmitSellerAndBuyerInfoResponse response = JSON.parseObject(data, SubmitSellerAndBuyerInfoResponse.class);
        SettingUpPayeeActivity.start(activity, response);

    }

    @Override
    public void onFailure(Object o, @Nullable ResponseInformation responseInformation, @Nullable Throwable throwable, String s) {
        // Only the loading dialog is hidden; the form stays as entered.
        dismissLoadingDialog();
    }

}
