/*
 * vlayout DelegateAdapter section that always holds exactly one item: a profile header.
 * onCreateViewHolder and onBindViewHolder forward to the public onCreateAvatorViewHolder and
 * onBindAvatorViewHolder. These inflate item_mine_avator, start the wave view and write the
 * logged-in user's name, code, job, phone and department from LoginBean.
 */
package com.prinotix.middleman.module.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.belbetra.app.yl.R;
import com.prinotix.base.mvp.model.server.bean.LoginBean;
import com.prinotix.base.ui.CustomFontTextView;
import com.prinotix.base.ui.view.DynamicWave;
import com.bradania.library.core.common.util.ResUtils;

public   class MineAvatorAadapter extends DelegateAdapter.Adapter {

    private final Activity activity;

    public MineAvatorAadapter(Activity activity) {
        this.activity = activity;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        LinearLayoutHelper linearLayoutHelper = new LinearLayoutHelper();
        // The cast truncates the float dimension, so 20.7 becomes 20 pixels of bottom margin.
        linearLayoutHelper.setMarginBottom((int) ResUtils.getDimension(R.dimen.w20));
        return linearLayoutHelper;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return onCreateAvatorViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates MineAvatorViewHolder.
        onBindAvatorViewHolder((MineAvatorViewHolder) holder, position);
    }

    public MineAvatorViewHolder onCreateAvatorViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mine_avator, parent, false);
        return new MineAvatorViewHolder(view);
    }

    public void onBindAvatorViewHolder(MineAvatorViewHolder holder, int position) {
        holder.waterRipple.setWaveSteps(2, 5, 10);

        LoginBean loginBean = LoginBean.getLoginBean();
        LoginBean.UserInfoBean userInfo = loginBean.getUserInfo();
        // When there is no user info, the text views keep whatever the layout or an earlier bind
        // left in them.
        if (userInfo != null) {
            holder.txtUserName.setText(userInfo.getUserName());
            holder.txtEmployeeNumberValue.setText(userInfo.getUserCode());
            holder.txtPositionValue.setText(userInfo.getJobName());
            holder.txtMobileNumberValue.setText(userInfo.getPhone());
            holder.txtStoreValue.setText(userInfo.getDeptName());
        }
    }

    @Override
    public int getItemCount() {
        // Fixed at one, so the section shows a single header whether or not a user is logged in.
        return 1;
    }

    static class MineAvatorViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txt_user_name)
        CustomFontTextView txtUserName;
        @BindView(R.id.txt_employee_number_value)
        CustomFontTextView txtEmployeeNumberValue;
        @BindView(R.id.txt_position_value)
        CustomFontTextView txtPositionValue;
        @BindView(R.id.txt_mobile_number_value)
        CustomFontTextView txtMobileNumberValue;
        @BindView(R.id.txt_store_value)
        CustomFontTextView txtStoreValue;
        @BindView(R.id.water_ripple)
        DynamicWave waterRipple;

        /**
         * ButterKnife.bind fills the annotated fields through
         * MineAvatorAadapter$MineAvatorViewHolder_ViewBinding.
         */
        public MineAvatorViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
