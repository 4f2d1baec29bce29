/*
 * Shows one form row for a person's certificate type, name, certificate number and phone. The form
 * is backed by a ProtocolUserInfoBean that the adapter keeps and returns from getUserInfo. The
 * constructor fills in a default certificate type and builds an options picker over certTypes. The
 * text watchers and the picker's select listener are all built with this adapter. The certificate
 * row gets a click listener only when the bean allows changes. onRefresh forwards to the activity
 * when it implements RefreshCallback, and isReady requires all five user fields to be non-empty.
 */
package com.prinotix.middleman.module.order.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.bigkoo.pickerview.OptionsPickerView;
import com.belbetra.app.yl.R;
import com.prinotix.base.ui.ClearEditText;
import com.prinotix.base.ui.CustomFontTextView1;
import com.prinotix.middleman.module.order.bean.SellerAndBuyerInfoResponse;
import com.prinotix.middleman.module.order.bean.other.ProtocolUserInfoBean;
import com.prinotix.middleman.module.order.listener.Checkable;
import com.prinotix.middleman.module.order.listener.RefreshCallback;
import com.bradania.library.ApplicationHolder;
import com.bradania.library.core.common.util.ResUtils;

import java.util.List;

public class ProtocolUserInfoAdapter extends DelegateAdapter.Adapter<ProtocolUserInfoAdapter.MyViewHolder> implements Checkable, RefreshCallback {
    private Activity activity;
    OptionsPickerView picker;
    List<SellerAndBuyerInfoResponse.CertTypeListBean> certTypes;
    ProtocolUserInfoBean userInfo;
    private TextWatcher nameWatcher = new ProtocolUserInfoNameWatcher(this);
    private TextWatcher certNoWatcher = new ProtocolUserInfoCertNoWatcher(this);
    private TextWatcher phoneWatcher = new ProtocolUserInfoPhoneWatcher(this);

    public ProtocolUserInfoAdapter(Activity activity, ProtocolUserInfoBean userInfo, List<SellerAndBuyerInfoResponse.CertTypeListBean> certTypes) {
        this.userInfo = userInfo;
        this.activity = activity;
        this.certTypes = certTypes;
        // With no cert type id, the id defaults to "1" and the name is copied from the first cert
        // type with id "1". If certTypes has no such entry, the name is left unchanged, so isReady
        // can still fail on an empty cert name.
        if (TextUtils.isEmpty(userInfo.getCertTypeId())) {
            //默认证件类型
            userInfo.setCertTypeId("1");
            for (SellerAndBuyerInfoResponse.CertTypeListBean bean : certTypes) {
                if ("1".equals(bean.getCertTypeId())) {
                    userInfo.setCertTypeName(bean.getCertTypeName());
                    break;
                }
            }
        }
        // The picker is built once per adapter, with the activity as its context and the full
        // certTypes list; its select listener is given this adapter.
        picker = new OptionsPickerView.Builder(activity, new ProtocolUserInfoCertTypeSelectListener(this))
                .build();
        picker.setPicker(certTypes);
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        SingleLayoutHelper layoutHelper = new SingleLayoutHelper();
        layoutHelper.setBgColor(ResUtils.getColor(R.color.color_FFFFFF));
        return layoutHelper;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(ApplicationHolder.getContext()).inflate(R.layout.adapter_protocol_user_info, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        boolean canModify = userInfo.isCanModify();
        holder.tvCertificateName.setText(userInfo.getCertTypeName());
        // The hint follows the cert type id: "2" asks for an English name, "6" for a company name,
        // and any other id for a plain name. The constructor replaces a null or empty id with "1",
        // so this switch sees null only if the bean is changed to null later.
        switch (userInfo.getCertTypeId()) {
            case "2":
                holder.edittvName.setHint("请填写英文姓名");
                break;
            case "6":
                holder.edittvName.setHint("请填写企业名称");
                break;
            default:
                holder.edittvName.setHint("请填写姓名");
                break;
        }
        // Removing each watcher before adding it keeps exactly one copy on a recycled holder. The
        // watcher is attached before setText, so writing the bean's value back into the field also
        // passes through the watcher.
        holder.edittvName.removeTextChangedListener(nameWatcher);
        holder.edittvName.addTextChangedListener(nameWatcher);
        holder.edittvName.setText(userInfo.getName());
        holder.edittvCertificateNum.removeTextChangedListener(certNoWatcher);
        holder.edittvCertificateNum.addTextChangedListener(certNoWatcher);
        holder.edittvCertificateNum.setText(userInfo.getCertNo());
        holder.edittvPhone.removeTextChangedListener(phoneWatcher);
        holder.edittvPhone.addTextChangedListener(phoneWatcher);
        holder.edittvPhone.setText(userInfo.getPhone());
        // Only a modifiable bean gets a click handler on the certificate row; the three edit
        // fields below are enabled or disabled to match canModify on every bind.
        if (canModify) {
            holder.llCertificateParent.setOnClickListener(new ProtocolUserInfoEditClickListener(this));
        }
        holder.edittvName.setEnabled(canModify);
        holder.edittvCertificateNum.setEnabled(canModify);
        holder.edittvPhone.setEnabled(canModify);
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public void onRefresh() {
        if (activity instanceof RefreshCallback) {
            ((RefreshCallback) activity).onRefresh();
        }
    }

    @Override
    public boolean isReady() {
        // All five checks use TextUtils.isEmpty, so null and "" both fail, and one missing field
        // makes the whole form not ready.
        boolean isTypeReady = !TextUtils.isEmpty(userInfo.getCertTypeId());
        boolean isNoReady = !TextUtils.isEmpty(userInfo.getCertNo());
        boolean isNameReady = !TextUtils.isEmpty(userInfo.getName());
        boolean isMobileNoReady = !TextUtils.isEmpty(userInfo.getPhone());
        boolean isCertNameReady = !TextUtils.isEmpty(userInfo.getCertTypeName());
        return isTypeReady && isNoReady && isNameReady && isMobileNoReady&&isCertNameReady;
    }

    public ProtocolUserInfoBean getUserInfo() {
        return userInfo;
    }

    /**
     * The holder is static, so it keeps no reference to the adapter; its fields are
     * package-visible for the binding class in this package.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_certificate_name)
        CustomFontTextView1 tvCertificateName;
        @BindView(R.id.ll_certificate_parent)
        LinearLayout llCertificateParent;
        @BindView(R.id.edittv_name)
        ClearEditText edittvName;
        @BindView(R.id.edittv_phone)
        ClearEditText edittvPhone;
        @BindView(R.id.edittv_certificate_num)
        ClearEditText edittvCertificateNum;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
