/*
 * Supplies a vlayout section of exactly one row: a description text beside a colored strip, below
 * a top margin read from a dimension resource. The text comes from the constructor and the strip
 * color from setBgColor. Both are read only in bindHolder, so a change made after the row is shown
 * appears only when RecyclerView binds the row again.
 */
package com.prinotix.middleman.module.order.adapter;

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

public class SellerAndBuyerHeaderAdapter extends DelegateAdapter.Adapter {

    private String description = "";
    /**
     * A color resource id, not a color value; bindHolder resolves it through ResUtils.getColor on
     * each bind.
     */
    private int bgColorRes = R.color.color_5DA1F9;

    public SellerAndBuyerHeaderAdapter(String description) {
        this.description = description;
    }

    public void setBgColor(int bgColorRes) {
        this.bgColorRes = bgColorRes;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        int margin = (int) ResUtils.getDimension(R.dimen.w20);
        SingleLayoutHelper singleLayoutHelper = new SingleLayoutHelper();
        singleLayoutHelper.setMargin(0, margin, 0, 0);
        return singleLayoutHelper;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((MyViewHolder) holder, position);
    }

    public MyViewHolder inflateHolder(ViewGroup parent, int viewType) {
        // Passing attachToRoot false lets the parent's layout params apply while RecyclerView
        // attaches the row itself.
        View view = LayoutInflater.from(ApplicationHolder.getContext()).inflate(R.layout.item_seller_and_buyer_header, parent, false);
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }

    public void bindHolder(MyViewHolder holder, int position) {
        holder.tvDescribe.setText(description);
        holder.viewLeftBg.setBackgroundColor(ResUtils.getColor(bgColorRes));
    }

    @Override
    public int getItemCount() {
        // Always one row whatever the data, so bindHolder only ever sees position 0.
        return 1;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.view_left_bg)
        View viewLeftBg;

        @BindView(R.id.tv_describe)
        CustomFontTextView1 tvDescribe;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
