/*
 * Lets the user add or edit one contract party, which may be a co-owner, the seller or an agent,
 * as a vertical stack of adapters, and hands the edited GatListBean back to the caller as the
 * activity result. initData restores the bean, the delegate list and the full response, then picks
 * the sections from two facts: whether the bean has an idNo (edit) or not (add), and whether its
 * client is "2" (agent). The confirm button's clickable state follows the user-info adapter's
 * readiness through onRefresh. saveAndFinish checks certificate numbers and phone length before
 * copying the form into the bean. The same delegates list is given to the sign-name adapters and
 * read by getChosenIdNos and getChosenNames.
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
import com.prinotix.middleman.module.order.adapter.SwitchButtonDelegateSignNameAdapter;
import com.prinotix.middleman.module.order.bean.SellerAndBuyerInfoResponse;
import com.prinotix.middleman.module.order.bean.other.DelegateInfoBean;
import com.prinotix.middleman.module.order.bean.other.ProtocolUserInfoBean;
import com.prinotix.middleman.module.order.listener.RefreshCallback;
import com.bradania.library.a.b.ui.ToastUtils;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;

public class EditOrAddOwnerInfoActivity extends BaseLftActivity<CommonVlayoutDelegate> implements RefreshCallback {

    private ConfirmButtonAdapter confirmButtonAdapter;
    private ProtocolUserInfoAdapter protocolUserInfoAdapter;
    public static final String gatListBeanKey = "gatListBean";
    private static final String delegateListKey = "delegateList", responseKey = "sellerAndBuyerInfoResponse";

    /**
     * The party being added or edited; saveAndFinish writes the form values into this same object
     * and returns it in the result intent.
     */
    SellerAndBuyerInfoResponse.GatListBean gatListBean;
    private List<DelegateInfoBean> delegates;
    private SellerAndBuyerInfoResponse response;
    public static final int editRequestCode = 1002;

    private SignNameDelegateAdapter delegateListAdapter;

    /**
     * The list is cast to Serializable, so callers must pass a serializable List implementation
     * such as ArrayList, or the cast throws ClassCastException.
     */
    public static void start(Activity activity, int requestCode, SellerAndBuyerInfoResponse.GatListBean gatListBean,
                             List<DelegateInfoBean> list, SellerAndBuyerInfoResponse response){
        Intent intent = new Intent(activity, EditOrAddOwnerInfoActivity.class);
        intent.putExtra(gatListBeanKey, gatListBean);
        intent.putExtra(delegateListKey, (Serializable) list);
        intent.putExtra(responseKey, response);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public void setupViews() {
        viewDelegate.imgBtnLeft.setVisibility(View.VISIBLE);
        twoButtonDialog = new LftTwoButtonDialog(context);
        viewDelegate.setClickListeners(this, R.id.img_btn_left);
    }

    @Override
    protected void handleClick(int resId, View view) {
        switch (resId){
            case R.id.img_btn_left:
                // The back button cancels: passing false skips every check and returns
                // RESULT_CANCELED with the bean unchanged.
                saveAndFinish(false);
                break;
        }
    }

    @Override
    public void initData(Bundle savedInstance) {
        // Saved state is read first so that a recreated activity keeps the objects it held, not
        // the ones from the original intent.
        if(savedInstance != null) {
            gatListBean = (SellerAndBuyerInfoResponse.GatListBean) savedInstance.getSerializable(gatListBeanKey);
            delegates = (List<DelegateInfoBean>) savedInstance.getSerializable(delegateListKey);
            response = (SellerAndBuyerInfoResponse) savedInstance.getSerializable(responseKey);
        } else {
            Intent intent = getIntent();
            gatListBean = (SellerAndBuyerInfoResponse.GatListBean) intent.getSerializableExtra(gatListBeanKey);
            delegates = (List<DelegateInfoBean>) intent.getSerializableExtra(delegateListKey);
            response = (SellerAndBuyerInfoResponse) intent.getSerializableExtra(responseKey);
        }

        DelegateAdapter delegateAdapter = viewDelegate.createAdapter();

        String title = "";
        // An empty idNo means the party does not exist yet, so this is the add branch; a non-empty
        // idNo leads to the edit branch.
        if(TextUtils.isEmpty(gatListBean.getIdNo())){
            //添加共有人/代理人
            if("2".equals(gatListBean.getClient())){
                title = "添加代理人";
                addProtocolUserInfo(delegateAdapter);
                addDelegateList(delegateAdapter);
                addConfirmButton(delegateAdapter, "添加");
            } else {
                title = "添加共有权人";
                addProtocolUserInfo(delegateAdapter);

                // For owners the switch section appears only when delegates exist, and the switch
                // starts on if at least one delegate is already chosen; with no delegates the
                // section is omitted entirely.
                if(delegates.size() > 0) {
                    SwitchButtonDelegateSignNameAdapter signNameAdapter = new SwitchButtonDelegateSignNameAdapter(delegates, false);
                    boolean switchChecked = false;

                    for(DelegateInfoBean delegate : delegates){
                        if(delegate.isChose()){
                            switchChecked = true;
                            break;
                        }
                    }
                    signNameAdapter.setSwitchChecked(switchChecked);
                    delegateAdapter.addAdapter(signNameAdapter);
                }

                addConfirmButton(delegateAdapter, "添加");
            }
        } else {
            //编辑共有人/代理人
            if("2".equals(gatListBean.getClient())){
                //编辑代理人信息
                title = "编辑代理人信息";
                addProtocolUserInfo(delegateAdapter);
                addDelegateList(delegateAdapter);
                addDeleteButton(delegateAdapter);
                addConfirmButton(delegateAdapter, "保存");
            } else {
                //编辑共有人/卖方信息
                if("0".equals(gatListBean.getIdNo())){
                    title = "编辑卖方信息";
                } else {
                    title = "编辑共有权人信息";
                }

                addProtocolUserInfo(delegateAdapter);

                if(delegates.size() > 0) {
                    SwitchButtonDelegateSignNameAdapter signNameAdapter = new SwitchButtonDelegateSignNameAdapter(delegates, false);
                    boolean switchChecked = false;

                    for(DelegateInfoBean delegate: delegates){
                        if(delegate.isChose()){
                            switchChecked = true;
                            break;
                        }
                    }

                    signNameAdapter.setSwitchChecked(switchChecked);
                    delegateAdapter.addAdapter(signNameAdapter);
                }

                // The seller (idNo "0") never gets a delete button. Other owners get one unless
                // the sign status is "1" and this user did not add them; for example, status "1"
                // with isMineAdd false shows no delete button.
                if(!"0".equals(gatListBean.getIdNo())){
                    if(!"1".equals(response.getSignStatus()) || gatListBean.isMineAdd()) {
                        addDeleteButton(delegateAdapter);
                    }
                }

                addConfirmButton(delegateAdapter, "保存");
            }
        }

        viewDelegate.txtTitleCenter.setText(title);
    }

    LftTwoButtonDialog twoButtonDialog;
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putSerializable(gatListBeanKey, gatListBean);
        outState.putSerializable(delegateListKey, (Serializable) delegates);
        outState.putSerializable(responseKey, response);
    }

    private void addDelegateList(DelegateAdapter delegateAdapter) {
        delegateListAdapter  = new SignNameDelegateAdapter(delegates, true);
        delegateAdapter.addAdapter(delegateListAdapter);
    }

    private void addProtocolUserInfo(DelegateAdapter delegateAdapter) {
        ProtocolUserInfoBean ownerInfo = new ProtocolUserInfoBean();
        ownerInfo.setCertNo(gatListBean.getCertNo());
        // A null certificate type id is replaced with an empty string before it reaches the info
        // adapter.
        ownerInfo.setCertTypeId(gatListBean.getCertTypeId() == null ? "" : gatListBean.getCertTypeId());
        ownerInfo.setCertTypeName(gatListBean.getCertTypeName());
        ownerInfo.setName(gatListBean.getName());
        ownerInfo.setPhone(gatListBean.getPhone());
        // Fields are editable when the sign status is "0", the party is an agent (client "2"), or
        // the current user added this party.
        ownerInfo.setCanModify("0".equals(response.getSignStatus()) ||
                "2".equals(gatListBean.getClient()) || gatListBean.isMineAdd());

        protocolUserInfoAdapter = new ProtocolUserInfoAdapter(context, ownerInfo, response.getCertTypeList());
        delegateAdapter.addAdapter(protocolUserInfoAdapter);
    }

    private void addDeleteButton(DelegateAdapter delegateAdapter){
        SingleButtonAdapter deleteButtonAdapter = new SingleButtonAdapter("删除用户信息");
        deleteButtonAdapter.setClickListener(new OwnerDeleteClickListener(this));
        delegateAdapter.addAdapter(deleteButtonAdapter);
    }

    private void addConfirmButton(DelegateAdapter delegateAdapter, String str){
        confirmButtonAdapter = new ConfirmButtonAdapter(str);
        confirmButtonAdapter.setClickListener(new OwnerSaveListener(this));
        delegateAdapter.addAdapter(confirmButtonAdapter);
        // The initial state reads protocolUserInfoAdapter, so addProtocolUserInfo must run before
        // this in every branch, as initData does.
        confirmButtonAdapter.setClickable(protocolUserInfoAdapter.isReady());
    }

    LftOneButtonDialog oneButtonDialog;
    /**
     * 校验录入信息并返回结果，result为false时直接取消返回
     */
    final void saveAndFinish(boolean result) {
        Intent intent = new Intent();
        // When result is false, or the bean is marked deleted, validation and copying are skipped
        // and the bean goes back as it is; a delete-marked bean with result true still returns
        // RESULT_OK.
        if(result && !gatListBean.isDelete()) {

            //判断代理人证件号重复
            for(DelegateInfoBean delegate : delegates) {
                if (delegate.isChose()) {
                    if (protocolUserInfoAdapter.getUserInfo().getCertNo().equals(delegate.getCertNo())) {
                        //代理人已存在，证件号重复
                        ToastUtils.showShort(protocolUserInfoAdapter.getUserInfo().getName() + "、" +
                                delegate.getName() + "证件号重复");
                        return;
                    }
                }
            }

            ProtocolUserInfoBean userInfo = protocolUserInfoAdapter.getUserInfo();
            //挨个判断证件号是否重复
            for(SellerAndBuyerInfoResponse.GatListBean gatBean : response.getGatList()){
                // Entries with the same idNo as the edited bean are skipped, so a party does not
                // clash with its own stored entry. For example, editing idNo "3" whose number
                // matches entry "3" passes, but a match with entry "5" shows the dialog.
                if(userInfo.getCertNo().equals(gatBean.getCertNo()) &&
                        !gatListBean.getIdNo().equals(gatBean.getIdNo())){
                    if(oneButtonDialog == null) {
                        oneButtonDialog = new LftOneButtonDialog(context);
                    }
                    String cont = gatBean.getName() + "、" + userInfo.getName() + "证件号重复";
                    oneButtonDialog.setContentText(cont);
                    oneButtonDialog.setButton("确定", new OwnerDialogDismissListener(this));
                    oneButtonDialog.show();
                    return;
                }
            }

            // Payers are checked without any idNo exclusion, so any payer with the same
            // certificate number blocks the save.
            for(SellerAndBuyerInfoResponse.PayListBean payListBean: response.getPayList()){
                if(userInfo.getCertNo().equals(payListBean.getCertNo())){
                    if(oneButtonDialog == null) {
                        oneButtonDialog = new LftOneButtonDialog(context);
                    }
                    String cont = payListBean.getName() + "、" + userInfo.getName() + "证件号重复";
                    oneButtonDialog.setContentText(cont);
                    oneButtonDialog.setButton("确定", new OwnerDialogCloseListener(this));
                    oneButtonDialog.show();
                    return;
                }
            }

            String phoneNo = userInfo.getPhone();
            // Only the length is checked: "1380013800" has 10 characters and is rejected, while
            // any text of 11 or more characters passes.
            if(TextUtils.isEmpty(phoneNo) || phoneNo.length() < 11){
                ToastUtils.showShort("手机号格式错误");
                return;
            }

            gatListBean.setCertNo(userInfo.getCertNo());
            gatListBean.setCertTypeId(userInfo.getCertTypeId());
            gatListBean.setCertTypeName(userInfo.getCertTypeName());
            gatListBean.setName(userInfo.getName());
            gatListBean.setPhone(phoneNo);
            // The chosen delegates are stored as comma-joined idNos and names, in list order.
            gatListBean.setSign4Id(getChosenIdNos());
            gatListBean.setSign4IdName(getChosenNames());
        }

        intent.putExtra(gatListBeanKey, gatListBean);
        setResult(result ? RESULT_OK : RESULT_CANCELED, intent);
        finish();
    }

    @Override
    public void onRefresh() {
        // Called whenever an adapter's data changes, so the confirm button tracks the readiness of
        // the user-info form.
        confirmButtonAdapter.setClickable(protocolUserInfoAdapter.isReady());
    }

    /**
     * Joins the idNos of chosen delegates and removes the trailing comma: chosen idNos "3" and "5"
     * build "3,5," and return "3,5"; with nothing chosen the result is an empty string.
     */
    public String getChosenIdNos(){
        String chosenIdNos = "";

        for(DelegateInfoBean delegateInfoBean : delegates){
            if(delegateInfoBean.isChose()){
                chosenIdNos += (delegateInfoBean.getIdNo() + ",");
            }
        }

        if(!TextUtils.isEmpty(chosenIdNos)) {
            StringBuilder builder = new StringBuilder(chosenIdNos);
            builder.delete(builder.length() - 1, builder.length());
            chosenIdNos = builder.toString();
        }

        return chosenIdNos;
    }

    /**
     * Builds names the same way as getChosenIdNos, so both strings list the same delegates in the
     * same order.
     */
    private String getChosenNames() {
        String chosenNames = "";

        for(DelegateInfoBean delegateInfoBean : delegates){
            if(delegateInfoBean.isChose()){
                chosenNames += (delegateInfoBean.getName() + ",");
            }
        }

        if(!TextUtils.isEmpty(chosenNames)) {
            StringBuilder builder = new StringBuilder(chosenNames);
            builder.delete(builder.length() - 1, builder.length());
            chosenNames = builder.toString();
        }

        return chosenNames;
    }
}
