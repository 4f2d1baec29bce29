/*
 * Supplies one vlayout block that shows a fixed description text. Its layout helper gives the
 * block a color_ffffff background, a w20 top margin and w29 left padding. The single row is
 * inflated from item_attachment_pic_describe and filled with the constructor's text.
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
 * 描述适配器
 */

public class AttachMentPicDescribeAdapter extends DelegateAdapter.Adapter {

    /**
     * The text is set only in the constructor, so showing different text needs a new adapter.
     */
    private String describeText;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindDescribe((MyViewHolder) holder, position);
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    public AttachMentPicDescribeAdapter(String describeText) {
        this.describeText = describeText;
    }


    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // SingleLayoutHelper lays out exactly one item, which matches getItemCount returning 1.
        SingleLayoutHelper singleLayoutHelper = new SingleLayoutHelper();
        singleLayoutHelper.setBgColor(ResUtils.getColor(R.color.color_ffffff));
        singleLayoutHelper.setMargin(0, (int) ResUtils.getDimension(R.dimen.w20), 0, 0);
        singleLayoutHelper.setPaddingLeft((int) ResUtils.getDimension(R.dimen.w29));
        return singleLayoutHelper;
    }


    class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_describe)
        CustomFontTextView1 tvDescribe;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


    /**
     * 创建ViewHolder
     */
    public MyViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with false takes the parent's layout params without attaching the view,
        // because RecyclerView attaches it itself.
        View viewDivide = LayoutInflater.from(ApplicationHolder.getContext()).inflate(R.layout.item_attachment_pic_describe, parent, false);
        return new MyViewHolder(viewDivide);
    }


    public void bindDescribe(MyViewHolder myViewHolder, int position) {
        // position is not used because the block has only one row.
        myViewHolder.tvDescribe.setText(describeText);
    }

    @Override
    public int getItemCount() {
        // The count stays at one row even when describeText is null or empty.
        return 1;
    }
}
