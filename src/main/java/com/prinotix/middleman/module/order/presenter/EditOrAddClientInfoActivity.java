/*
 * Edits or adds one person on an order's party list and returns the edited PayListBean to the
 * caller through startActivityForResult. initData picks the mode: an empty idNo means adding,
 * otherwise editing, and client "2" gets a delegate sign-name list while other clients may get a
 * delegate switch. Each form is a vlayout list with user info first, then switches, an optional
 * delete button and a confirm button last. As RefreshCallback, onRefresh keeps the confirm button
 * enabled only while the user info adapter reports ready. finishWithResult checks for repeated
 * cert numbers and phone length, copies the form into the bean and closes the screen.
 */
package com.prinotix.middleman.module.order.presenter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.belbetra.app.yl.R;
import com.prinotix.base.mvp.presenter.BaseLftActivity;
import com.prinotix.base.other.vlayout.CommonVlayoutDelegate;
import com.prinotix.base.ui.dialog.LftOneButtonDialog;
import com.prinotix.base.ui.dialog.LftTwoButtonDialog;
import com.prinotix.middleman.module.order.adapter.ConfirmButtonAdapter;
import com.prinotix.middleman.module.order.adapter.ProtocolUserInfoAdapter;
import com.prinotix.middleman.module.order.adapter.SignNameDelegateAdapter;
import com.prinotix.middleman.module.order.adapter.SingleButtonAdapter;
import com.prinotix.middleman.module.order.adapter.SwitchButtonAdapter;
import com.prinotix.middleman.module.order.adapter.SwitchButtonDelegateSignNameAdapter;
import com.prinotix.middleman.module.order.bean.SellerAndBuyerInfoResponse;
import com.prinotix.middleman.module.order.bean.other.DelegateInfoBean;
import com.prinotix.middleman.module.order.bean.other.ProtocolUserInfoBean;
import com.prinotix.middleman.module.order.listener.RefreshCallback;
import com.bradania.library.a.b.ui.ToastUtils;

import java.io.Serializable;
import java.util.List;

public class EditOrAddClientInfoActivity extends BaseLftActivity<CommonVlayoutDelegate> implements RefreshCallback {

    public static final int REQUEST_CODE = 1001;
    /**
     * Public because the same key carries the bean in and carries it back out in the result
     * intent, so the caller reads the result with it.
     */
    public static final String PAY_LIST_BEAN_KEY = "payListBean";
    private static final String DELEGATE_LIST_KEY = "delegateList";
    private static final String SELLER_BUYER_INFO_KEY = "sellerAndBuyerInfoResponse";
    /**
     * Mutated in place on a successful save and then returned to the caller.
     */
    SellerAndBuyerInfoResponse.PayListBean payListBean;
    private List<DelegateInfoBean> delegateList;
    private SellerAndBuyerInfoResponse sellerAndBuyerInfo;
    LftTwoButtonDialog twoButtonDialog;
    /**
     * Created lazily and shared by both duplicate checks in finishWithResult.
     */
    LftOneButtonDialog oneButtonDialog;
    /**
     * Holds the confirm button added last in initData; onRefresh assumes initData has already set
     * it.
     */
    private ConfirmButtonAdapter confirmButtonAdapter;
    private ProtocolUserInfoAdapter userInfoAdapter;
    private SignNameDelegateAdapter signNameAdapter;

    /**
     * The list is cast to Serializable, so a list type that does not implement it throws
     * ClassCastException here.
     */
    public static void start(Activity activity, int requestCode, SellerAndBuyerInfoResponse.PayListBean payListBean, List<DelegateInfoBean> delegateList, SellerAndBuyerInfoResponse sellerAndBuyerInfoResponse) {
        Intent intent = new Intent(activity, EditOrAddClientInfoActivity.class);
        intent.putExtra(PAY_LIST_BEAN_KEY, payListBean);
        intent.putExtra(DELEGATE_LIST_KEY, (Serializable) delegateList);
        intent.putExtra(SELLER_BUYER_INFO_KEY, sellerAndBuyerInfoResponse);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public void setupViews() {
        view.imgBtnLeft.setVisibility(View.VISIBLE);
        twoButtonDialog = new LftTwoButtonDialog(activity);
        view.setClickListeners(this, R.id.img_btn_left);
    }

    @Override
    protected void handleClick(int id, View view) {
        switch (id) {
            case R.id.img_btn_left:
                // Back goes through finishWithResult(false), which skips all checks and returns
                // RESULT_CANCELED with the bean unchanged.
                finishWithResult(false);
                break;
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        String title;
        // Saved state wins over the intent so that a recreated screen keeps the delegate choices
        // and bean it already had.
        if (savedInstanceState != null) {
            payListBean = (SellerAndBuyerInfoResponse.PayListBean) savedInstanceState.getSerializable(PAY_LIST_BEAN_KEY);
            delegateList = (List<DelegateInfoBean>) savedInstanceState.getSerializable(DELEGATE_LIST_KEY);
            sellerAndBuyerInfo = (SellerAndBuyerInfoResponse) savedInstanceState.getSerializable(SELLER_BUYER_INFO_KEY);
        } else {
            Intent intent = getIntent();
            payListBean = (SellerAndBuyerInfoResponse.PayListBean) intent.getSerializableExtra(PAY_LIST_BEAN_KEY);
            delegateList = (List<DelegateInfoBean>) intent.getSerializableExtra(DELEGATE_LIST_KEY);
            sellerAndBuyerInfo = (SellerAndBuyerInfoResponse) intent.getSerializableExtra(SELLER_BUYER_INFO_KEY);
        }

        DelegateAdapter delegateAdapter = view.createAdapter();

        // An empty or null idNo means a new person, so the add titles and the "添加" button are
        // used; otherwise the form edits an existing entry.
        if (TextUtils.isEmpty(payListBean.getIdNo())) {
            // Client "2" forms get the sign-name list with forced editing, and no delegate switch.
            if ("2".equals(payListBean.getClient())) {
                title = "添加代理人";
                addUserInfo(delegateAdapter);
                addSignNameAdapter(delegateAdapter, true);
                addPayerSwitch(delegateAdapter);
                addConfirmButton(delegateAdapter, "添加");
            } else {
                title = "添加共同购买人";
                boolean choose;
                addUserInfo(delegateAdapter);
                addPayerSwitch(delegateAdapter);
                // The delegate switch appears only when there are delegates, and it starts checked
                // if any is chosen; for example, flags false, true and false give true.
                if (delegateList.size() > 0) {
                    SwitchButtonDelegateSignNameAdapter switchButtonAdapter = new SwitchButtonDelegateSignNameAdapter(delegateList, false);
                    choose = false;
                    for (DelegateInfoBean delegateInfoBean : delegateList) {
                        choose = choose || delegateInfoBean.isChose();
                    }
                    switchButtonAdapter.setSwitchChecked(choose);
                    delegateAdapter.addAdapter(switchButtonAdapter);
                }
                addConfirmButton(delegateAdapter, "添加");
            }
        } else {
            if ("2".equals(payListBean.getClient())) {
                title = "编辑代理人信息";
                addUserInfo(delegateAdapter);
                addSignNameAdapter(delegateAdapter, true);
                addPayerSwitch(delegateAdapter);
                addDeleteButton(delegateAdapter);
                addConfirmButton(delegateAdapter, "保存");
            } else {
                // An idNo of "0" selects the buyer title and, below, never gets a delete button.
                title = "0".equals(payListBean.getIdNo()) ? "编辑买方信息" : "编辑共同购买人信息";
                addUserInfo(delegateAdapter);
                addPayerSwitch(delegateAdapter);
                if (delegateList.size() > 0) {
                    SwitchButtonDelegateSignNameAdapter switchButtonAdapter = new SwitchButtonDelegateSignNameAdapter(delegateList, false);
                    boolean delegateChose = false;
                    for (DelegateInfoBean delegateInfoBean : delegateList) {
                        if (delegateInfoBean.isChose()) {
                            delegateChose = true;
                            break;
                        }
                    }
                    switchButtonAdapter.setSwitchChecked(delegateChose);
                    delegateAdapter.addAdapter(switchButtonAdapter);
                }
                // For example, signStatus "1" with isMineAdd false hides delete, while signStatus
                // "0" or an entry added by this user shows it.
                if (!"0".equals(payListBean.getIdNo()) && ("1".equals(sellerAndBuyerInfo.getSignStatus()) == false || payListBean.isMineAdd())) {
                    addDeleteButton(delegateAdapter);
                }
                // The confirm button reads userInfoAdapter when it is created, so addUserInfo must
                // run before it, as every branch does.
                addConfirmButton(delegateAdapter, "保存");
            }
        }


        // The title is set only after a branch has chosen it, because every branch assigns it.
        view.txtTitleCenter.setText(title);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable(PAY_LIST_BEAN_KEY, payListBean);
        // The list is cast to Serializable again, with the same requirement as in start.
        outState.putSerializable(DELEGATE_LIST_KEY, (Serializable) delegateList);
        outState.putSerializable(SELLER_BUYER_INFO_KEY, sellerAndBuyerInfo);
    }

    private void addSignNameAdapter(DelegateAdapter delegateAdapter, boolean canModifyForce) {
        signNameAdapter = new SignNameDelegateAdapter(delegateList, canModifyForce);
        delegateAdapter.addAdapter(signNameAdapter);

    }

    private void addUserInfo(DelegateAdapter delegateAdapter) {
        ProtocolUserInfoBean protocolUserInfoBean = new ProtocolUserInfoBean();
        protocolUserInfoBean.setCertNo(payListBean.getCertNo());
        // A null cert type id becomes an empty string; the other fields pass through as they are.
        protocolUserInfoBean.setCertTypeId(payListBean.getCertTypeId() == null ? "" : payListBean.getCertTypeId());
        protocolUserInfoBean.setCertTypeName(payListBean.getCertTypeName());
        protocolUserInfoBean.setName(payListBean.getName());
        protocolUserInfoBean.setPhone(payListBean.getPhone());
        // Fields can be edited when signStatus is "0", the client is "2" or the entry was added by
        // this user; for example, signStatus "1", client "1" and isMineAdd false give a read-only
        // form.
        protocolUserInfoBean.setCanModify("0".equals(sellerAndBuyerInfo.getSignStatus()) || "2".equals(payListBean.getClient()) || payListBean.isMineAdd());
        userInfoAdapter =
                new ProtocolUserInfoAdapter(activity, protocolUserInfoBean, sellerAndBuyerInfo.getCertTypeList());
        delegateAdapter.addAdapter(userInfoAdapter);
    }

    private void addPayerSwitch(DelegateAdapter delegateAdapter) {
        SwitchButtonAdapter switchButtonAdapter = new SwitchButtonAdapter("设为付款人");
        // The switch starts on only when isPayMan is "1"; changes go to EditClientPayManListener.
        switchButtonAdapter.setChecked("1".equals(payListBean.getIsPayMan()));
        switchButtonAdapter.setCheckedChangeListener(new EditClientPayManListener(this));
        delegateAdapter.addAdapter(switchButtonAdapter);
    }

    private void addDeleteButton(DelegateAdapter delegateAdapter) {
        SingleButtonAdapter deleteButtonAdapter = new SingleButtonAdapter("删除用户信息");
        deleteButtonAdapter.setClickListener(new ClientDeleteClickListener(this));
        delegateAdapter.addAdapter(deleteButtonAdapter);

    }


    private void addConfirmButton(DelegateAdapter delegateAdapter, String buttonContent) {
        confirmButtonAdapter = new ConfirmButtonAdapter(buttonContent);
        confirmButtonAdapter.setClickListener(new ClientSaveListener(this));
        delegateAdapter.addAdapter(confirmButtonAdapter);
        // The starting state comes from isReady, and onRefresh updates it after that.
        confirmButtonAdapter.setClickable(userInfoAdapter.isReady());
    }

    /**
     * Package-private and final, so code in this package can close the screen through it; isSave
     * chooses between the checked save path and a plain cancel.
     */
    final void finishWithResult(boolean isSave) {

        Intent data = new Intent();
        // A bean marked deleted skips every check and is returned as it is, with RESULT_OK when
        // isSave is true.
        if (isSave && !payListBean.isDelete()) {
            // The cert number must not match a chosen delegate, another payer or a payee
            for (DelegateInfoBean delegateInfoBean : delegateList) {
                if (delegateInfoBean.isChose()) {
                    if (userInfoAdapter.getUserInfo().getCertNo().equals(delegateInfoBean.getCertNo())) {
                        ToastUtils.showShort(userInfoAdapter.getUserInfo().getName() + "、" + delegateInfoBean.getName() + "证件号重复");
                        return;
                    }
                }
            }
            ProtocolUserInfoBean protocolUserInfoBean = userInfoAdapter.getUserInfo();
            for (SellerAndBuyerInfoResponse.PayListBean payListBeanTemp : sellerAndBuyerInfo.getPayList()) {
                // An entry with the same idNo is this person, so it is skipped; for example,
                // editing idNo "3" while idNo "5" has the same cert number shows the dialog.
                if (protocolUserInfoBean.getCertNo().equals(payListBeanTemp.getCertNo()) && !payListBeanTemp.getIdNo().equals(payListBean.getIdNo())) {
                    if (oneButtonDialog == null) {
                        oneButtonDialog = new LftOneButtonDialog(EditOrAddClientInfoActivity.this.activity);
                    }
                    oneButtonDialog.setContentText(payListBeanTemp.getName() + "、" + protocolUserInfoBean.getName() + "证件号重复");
                    // The button does nothing beyond closing the dialog, and the return below
                    // keeps the user on the form.
                    oneButtonDialog.setButton("确定", new LftOneButtonDialog.ButtonClickListener() {
                        @Override
                        public void onClick() {
                        }
                    });
                    oneButtonDialog.show();
                    return;
                }
            }
            // The payee check has no exclusion for this person, so any matching cert number blocks
            // saving.
            for (SellerAndBuyerInfoResponse.GatListBean gatListBean : sellerAndBuyerInfo.getGatList()) {
                if (protocolUserInfoBean.getCertNo().equals(gatListBean.getCertNo())) {
                    if (oneButtonDialog == null) {
                        oneButtonDialog = new LftOneButtonDialog(EditOrAddClientInfoActivity.this.activity);
                    }
                    oneButtonDialog.setContentText(gatListBean.getName() + "、" + protocolUserInfoBean.getName() + "证件号重复");
                    oneButtonDialog.setButton("确定", new LftOneButtonDialog.ButtonClickListener() {
                        @Override
                        public void onClick() {
                        }
                    });
                    oneButtonDialog.show();
                    return;
                }
            }
            String phoneNumber = protocolUserInfoBean.getPhone();
            // Only length is checked, not digits: a 10-character number is rejected, and 11 or
            // more characters pass.
            if (TextUtils.isEmpty(phoneNumber) || phoneNumber.length() < 11) {
                ToastUtils.showShort("手机号格式错误");
                return;
            }
            // Fields are copied only after every check passes, so a blocked save leaves the bean
            // as it was.
            payListBean.setCertNo(protocolUserInfoBean.getCertNo());
            payListBean.setCertTypeId(protocolUserInfoBean.getCertTypeId());
            payListBean.setCertTypeName(protocolUserInfoBean.getCertTypeName());
            payListBean.setName(protocolUserInfoBean.getName());
            payListBean.setPhone(phoneNumber);
            payListBean.setSign4Id(getSignIds());
            payListBean.setSign4IdName(getSignNames());
        }
        data.putExtra(PAY_LIST_BEAN_KEY, payListBean);
        // The bean is attached on both paths, but only a save returns RESULT_OK.
        setResult(isSave ? RESULT_OK : RESULT_CANCELED, data);
        finish();
    }

    @Override
    public void onRefresh() {
        // Called as the form changes, to re-enable or disable confirm from the current state of
        // the user info.
        confirmButtonAdapter.setClickable(userInfoAdapter.isReady());
    }

    /**
     * Joins the idNo of each chosen delegate with commas and then drops the last comma; for
     * example, chosen ids 7 and 9 give "7,9,", which becomes "7,9", and no choices give an empty
     * string.
     */
    public String getSignIds() {
        String signIds = "";
        for (DelegateInfoBean delegateInfoBean : delegateList) {
            if (delegateInfoBean.isChose()) {
                signIds += delegateInfoBean.getIdNo() + ",";
            }
        }
        if (!TextUtils.isEmpty(signIds)) {
            signIds = signIds.substring(0, signIds.length() - 1);
        }
        return signIds;
    }

    /**
     * Same walk as getSignIds, so the names line up by position with the ids.
     */
    private String getSignNames() {
        String signNames = "";
        for (DelegateInfoBean delegateInfoBean : delegateList) {
            if (delegateInfoBean.isChose()) {
                signNames += delegateInfoBean.getName() + ",";
            }
        }
        if (!TextUtils.isEmpty(signNames)) {
            signNames = signNames.substring(0, signNames.length() - 1);
        }
        return signNames;
    }
}
