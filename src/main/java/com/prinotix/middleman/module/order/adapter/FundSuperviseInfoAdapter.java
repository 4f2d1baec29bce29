/*
 * Shows one fixed header row in a vlayout list: a title with an icon drawn to its left. No data is
 * passed in, and every bind sets the same text and drawable.
 */
package com.prinotix.middleman.module.order.adapter;

import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.belbetra.app.yl.R;
import com.prinotix.base.ui.CustomFontTextView1;
import com.bradania.library.ApplicationHolder;
import com.bradania.library.core.common.util.ResUtils;

public class FundSuperviseInfoAdapter extends DelegateAdapter.Adapter<FundSuperviseInfoAdapter.MyViewHolder> {

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        SingleLayoutHelper helper = new SingleLayoutHelper();
        // Gives equal side margins of w15, a top margin of w41 and no bottom margin.
        int h = (int) ResUtils.getDimension(R.dimen.w15);
        helper.setMargin(h, (int) ResUtils.getDimension(R.dimen.w41), h, 0);
        return helper;
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(ApplicationHolder.getContext()).inflate(
                R.layout.adapter_fund_supervise_info, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // The title is a fixed Chinese string written in code, not read from a string resource.
        holder.tv.setText("资金存管信息");

        // The drawable is loaded again on every bind.
        Drawable leftDrawable = ResUtils.getDrawable(R.drawable.icon_fund_supervise_info);

        // The intrinsic-bounds variant sizes the icon from its own dimensions, so no setBounds
        // call is needed; the nulls clear the other three sides.
        holder.tv.setCompoundDrawablesWithIntrinsicBounds(leftDrawable, null, null, null);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv)
        CustomFontTextView1 tv;

        MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
