/*
 * Shows one editable block of house details for an order form and keeps it in step with a shared
 * ProtocolFundInputInfoResponse. Binding fills four views from info and attaches watchers that
 * write every edit back into info and call the RefreshCallback, so the host can re-check isReady,
 * which needs all four fields filled. While the sign status is not "1", the region and address
 * rows get click handlers, and setValue stores a returned value in the field picked by inputType
 * and then rebinds. buildRequest copies the collected values, plus the logged-in user's city, into
 * a request.
 */
package com.prinotix.middleman.module.order.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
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
import com.belbetra.app.yl.R;
import com.prinotix.base.mvp.model.server.bean.LoginBean;
import com.prinotix.base.ui.ClearEditText;
import com.prinotix.base.ui.CustomFontTextView1;
import com.prinotix.middleman.module.order.bean.ProtocolFundInputInfoResponse;
import com.prinotix.middleman.module.order.bean.SellerAndBuyerInfoRequest;
import com.prinotix.middleman.module.order.listener.Checkable;
import com.prinotix.middleman.module.order.listener.RefreshCallback;
import com.bradania.library.ApplicationHolder;
import com.bradania.library.core.common.util.ResUtils;

public class HouseInfoAdapter extends DelegateAdapter.Adapter<HouseInfoAdapter.MyViewHolder> implements Checkable{
    /**
     * Shared with the host: the views read from it on bind and write into it on every edit.
     */
    ProtocolFundInputInfoResponse info ;
    /**
     * May be null, and notifyListener then does nothing.
     */
    private RefreshCallback listener;
    Activity activity;

    public HouseInfoAdapter(ProtocolFundInputInfoResponse info, Activity activity, RefreshCallback listener) {
        this.info = info;
        this.listener = listener;
        this.activity = activity;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        SingleLayoutHelper singleLayoutHelper = new SingleLayoutHelper();
        int padding = (int) ResUtils.getDimension(R.dimen.w15);
        // Left and right margins are w15, the top margin is w41 and the bottom margin is 0.
        singleLayoutHelper.setMargin(padding,(int) ResUtils.getDimension(R.dimen.w41),padding,0);
        return singleLayoutHelper;
    }

    @Override
    public HouseInfoAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(ApplicationHolder.getContext()).inflate(R.layout.item_house_detail_info, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final HouseInfoAdapter.MyViewHolder holder, int position) {
        // "1".equals is null-safe, so a missing status counts as unsigned and leaves the fields
        // editable.
        final boolean isSigned = "1".equals(info.getSignStatus());
        // The watcher is attached before the setText below, so that setText fires it at once,
        // writing the same name back into info and calling notifyListener.
        holder.tvHouseRegion.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                info.setHouseName(editable.toString());
                notifyListener();
            }
        });
        holder.tvHouseRegion.setText(info.getHouseName());
        // When signed, no click listener is set on the region row in this bind, so tapping it
        // starts nothing.
        if (!isSigned) {
            // The input screen's result is delivered to setValue through the activity.
            holder.llHouseRegionParent.setOnClickListener(new HouseInfoAdapterNameClickListener(this));
        }

        holder.tvAddress.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                info.setHouseAddress(editable.toString());
                notifyListener();
            }
        });
        holder.tvAddress.setText(info.getHouseAddress());
        if (!isSigned) {
            holder.llAddressParent.setOnClickListener(new HouseInfoAdapterAddressClickListener(this));
        }

        holder.edittvHouseNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                info.setEquityNo(editable.toString());
                notifyListener();
            }
        });
        // As with the other fields, setText runs after its watcher is attached, so info is
        // rewritten with its own value and the listener is told.
        holder.edittvHouseNum.setText(info.getEquityNo());
        holder.edittvHouseArea.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                info.setBuildArea(editable.toString());
                notifyListener();
            }
        });
        holder.edittvHouseArea.setText(info.getBuildArea());
        // Unlike the two rows, the number and area inputs stay visible but are disabled once
        // signed.
        holder.edittvHouseNum.setEnabled(!isSigned);
        holder.edittvHouseArea.setEnabled(!isSigned);
    }

    @Override
    public int getItemCount() {
        // A single item: the whole block is one row in the delegate layout.
        return 1;
    }

    @Override
    public boolean isReady() {
        // TextUtils.isEmpty is true for null or "", so a build area of "" makes isReady false even
        // when the other three fields are set.
        boolean hasBuildArea = !TextUtils.isEmpty(info.getBuildArea());
        boolean hasEquityNo = !TextUtils.isEmpty(info.getEquityNo());
        boolean hasAddress = !TextUtils.isEmpty(info.getHouseAddress());
        boolean hasName = !TextUtils.isEmpty(info.getHouseName());
        return hasAddress && hasBuildArea && hasEquityNo && hasName;
    }

    /**
     * ButterKnife.bind fills the annotated fields from the row's views through the matching
     * binding class.
     */
    class MyViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.tv_house_region)
        CustomFontTextView1 tvHouseRegion;
        @BindView(R.id.ll_address_parent)
        LinearLayout llAddressParent;
        @BindView(R.id.tv_address)
        CustomFontTextView1 tvAddress;
        @BindView(R.id.ll_house_region_parent)
        LinearLayout llHouseRegionParent;
        @BindView(R.id.edittv_house_num)
        ClearEditText edittvHouseNum;
        @BindView(R.id.edittv_house_area)
        ClearEditText edittvHouseArea;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public SellerAndBuyerInfoRequest buildRequest() {
        final SellerAndBuyerInfoRequest request = new SellerAndBuyerInfoRequest();
        request.setBuildArea(info.getBuildArea());
        request.setEquityNo(info.getEquityNo());
        request.setHouseAddress(info.getHouseAddress());
        request.setSerialNo(info.getSerialNo());
        request.setHouseName(info.getHouseName());
        // When no user info is stored, cityId is sent as null instead of failing.
        LoginBean.UserInfoBean userInfo = LoginBean.getLoginBean().getUserInfo();
        request.setCityId(userInfo != null ? userInfo.getCityId() : null);
        // The product type is the same fixed value in every request built here.
        request.setProductType("PURCHASE_AMOUNT");
        return request;
    }

    final void notifyListener() {
        if (listener != null)
            listener.onRefresh();
    }

    /**
     * Values for inputType; setValue compares only against TYPE_ADDRESS.
     */
    private static final int TYPE_NAME = 1;
    private static final int TYPE_ADDRESS = 0;
    private static final int TYPE_NONE = -1;
    // which field receives the value passed to setValue
    int inputType;

    /**
     * When inputType equals TYPE_ADDRESS, which is also the field's default of 0, the value
     * becomes the address; any other value, TYPE_NAME or TYPE_NONE included, makes it the name.
     */
    public void setValue(String res) {
        if (inputType == TYPE_ADDRESS) {
            info.setHouseAddress(res);
        } else {
            info.setHouseName(res);
        }
        // Rebinding pushes the new value into the views, and their watchers' afterTextChanged then
        // call notifyListener.
        notifyDataSetChanged();
    }
}
