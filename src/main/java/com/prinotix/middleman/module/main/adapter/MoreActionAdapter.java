/*
 * Lists the operator actions of one case detail as tappable rows, one row per entry of
 * caseDetail.getOperatorList(). Each bind sets the row text from the entry's value and attaches a
 * new MoreActionClickListener that holds this adapter and that entry. The list is read afresh at
 * every count and bind, not copied.
 */
package com.prinotix.middleman.module.main.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belbetra.app.yl.R;
import com.prinotix.base.ui.CustomFontTextView;
import com.prinotix.middleman.module.main.bean.MainDataResponseBean;

public class MoreActionAdapter extends RecyclerView.Adapter {
    /**
     * May be null; getItemCount then returns 0, so no bind ever reads it.
     */
    MainDataResponseBean.CaseDetailBean caseDetail;
    Context context;
    private LayoutInflater inflater;

    public MoreActionAdapter(Context context, MainDataResponseBean.CaseDetailBean caseDetail) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.caseDetail = caseDetail;
    }

    @Override
    public MoreActionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    public MoreActionViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_more_action_sub_item, parent, false);
        return new MoreActionViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindActionItem((MoreActionViewHolder) holder, position);
    }

    public void bindActionItem(MoreActionViewHolder holder, int position) {
        // Entries are cast to OperatorBean; an element of another type fails here with a
        // ClassCastException.
        final MainDataResponseBean.OperatorBean bean = (MainDataResponseBean.OperatorBean) caseDetail.getOperatorList().get(position);
        holder.llMoreActionItem.setOnClickListener(new MoreActionClickListener(this, bean));
        holder.txtActionName.setText(bean.getValue());
        //隐藏最后一个item的下划线
        if (position == caseDetail.getOperatorList().size() - 1) {
            holder.viewDivide.setVisibility(View.GONE);
        } else {
            holder.viewDivide.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        // A null detail and a null operator list both count as empty.
        return caseDetail != null && caseDetail.getOperatorList() != null ? caseDetail.getOperatorList().size() : 0;
    }

    public static class MoreActionViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txt_action_name)
        CustomFontTextView txtActionName;
        @BindView(R.id.view_divide)
        View viewDivide;
        @BindView(R.id.ll_more_action_item)
        LinearLayout llMoreActionItem;

        public MoreActionViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
