/*
 * Supplies a vlayout section with one row of two text buttons, under a top margin taken from a
 * dimension resource. Callers give each button a label and a click listener through setLeftButton
 * and setRightButton. bindHolder copies all four values onto the row when RecyclerView binds it.
 * Values set after the row is bound show only on its next bind, for example after
 * notifyDataSetChanged.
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

public class SellerAndBuyerTwoButtonAdapter extends DelegateAdapter.Adapter {

    /**
     * All four fields stay null until the setters run; a bind before that shows empty text and
     * sets no click listener.
     */
    private String leftText;
    private String rightText;
    private View.OnClickListener leftClickListener;
    private View.OnClickListener rightClickListener;

    public void setLeftButton(String leftText, View.OnClickListener leftClickListener) {
        this.leftText = leftText;
        this.leftClickListener = leftClickListener;
    }

    public void setRightButton(String rightText, View.OnClickListener rightClickListener) {
        this.rightText = rightText;
        this.rightClickListener = rightClickListener;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // setMargin takes left, top, right and bottom in that order, so only the top gets the
        // dimension, cast down to int pixels.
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
        View view = LayoutInflater.from(ApplicationHolder.getContext()).inflate(R.layout.item_seller_and_buyer_two_button, parent, false);
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }

    public void bindHolder(MyViewHolder holder, int position) {
        holder.tvLeftButton.setText(leftText);
        holder.tvRightButton.setText(rightText);
        // Listeners are reassigned on every bind, so a recycled row carries the current pair and
        // none left from an earlier bind.
        holder.tvLeftButton.setOnClickListener(leftClickListener);
        holder.tvRightButton.setOnClickListener(rightClickListener);
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_left_button)
        CustomFontTextView1 tvLeftButton;

        @BindView(R.id.tv_right_button)
        CustomFontTextView1 tvRightButton;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
