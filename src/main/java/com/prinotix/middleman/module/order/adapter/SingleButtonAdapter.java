/*
 * Single-row vlayout adapter that shows one button-like text view. The label is given at
 * construction, and taps go to a listener set from outside. The row is inflated in
 * createItemViewHolder and filled in bindItemViewHolder; onCreateViewHolder and onBindViewHolder
 * simply delegate to these two methods.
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

/**
 * 页面名称:单按钮
 */

public class SingleButtonAdapter extends DelegateAdapter.Adapter<SingleButtonAdapter.MyViewHolder> {
    /**
     * Fixed once constructed; the adapter has no setter for it, so a new label needs a new
     * adapter.
     */
    private String text;

    public SingleButtonAdapter(String text) {
        this.text=text;
    }
    @Override
    public void onBindViewHolder(SingleButtonAdapter.MyViewHolder holder, int position) {
        bindItemViewHolder(holder,position);
    }

    @Override
    public SingleButtonAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent,viewType);
    }
    /**
     * Read only during binding. A listener set after the row is bound takes effect only once the
     * row is rebound. Passing null leaves the button with no click handler.
     */
    private View.OnClickListener clickListener;

    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }
    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // Only a top margin is set, from the w20 dimension and truncated to whole pixels.
        int marginTop=(int)ResUtils.getDimension(R.dimen.w20);
        SingleLayoutHelper layoutHelper=new SingleLayoutHelper();
        layoutHelper.setMargin(0,marginTop,0,0);
        return layoutHelper;

    }
    public MyViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater=LayoutInflater.from(ApplicationHolder.getContext());
        // attachToRoot is false because the RecyclerView attaches the item view itself.
        View view=inflater.inflate(R.layout.adapter_single_button,parent,false);
        return new MyViewHolder(view);
    }
    public void bindItemViewHolder(SingleButtonAdapter.MyViewHolder holder, int position) {
        holder.tvButton.setText(text);
        // The listener is set again on each bind, so a rebind picks up whichever listener is
        // current at that moment.
        holder.tvButton.setOnClickListener(clickListener);
    }

    @Override
    public int getItemCount() {
        // Always exactly one row: the button.
        return 1;
    }
    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_button)
        CustomFontTextView1 tvButton;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);

        }
    }
}
