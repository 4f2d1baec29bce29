/*
 * Renders the workflow steps of a BusinessTrackResponse as a single-column vlayout section, one
 * row per entry of getWorkFlowList. Each row shows the step's time and its name converted to
 * half-width, draws the top divider only on the first row and the bottom divider only on the last,
 * and marks the step at the response's one-based index as the running one.
 */
package com.prinotix.middleman.module.order.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.belbetra.app.yl.R;
import com.prinotix.base.ui.CustomFontTextView;
import com.prinotix.base.util.TextConvertUtils;
import com.prinotix.middleman.module.order.bean.BusinessTrackResponse;

public class BusinessTrackAdapter extends DelegateAdapter.Adapter {

    private BusinessTrackResponse response;

    public BusinessTrackAdapter(BusinessTrackResponse response) {
        this.response = response;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    public BusinessTrackViewHolder createTrackHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_business_track, parent, false);
        return new BusinessTrackViewHolder(view);
    }

    public void bindTrack(BusinessTrackViewHolder holder, int position) {
        // With four steps, row 0 gets the top divider and row 3 the bottom one; a single step gets
        // both.
        holder.diverTop.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
        holder.diverBottom.setVisibility(position == response.getWorkFlowList()
                .size() - 1 ? View.VISIBLE : View.GONE);
        BusinessTrackResponse.WorkFlowListBean bean = response.getWorkFlowList()
                .get(position);
        holder.txtBusinessData.setText(bean.getCreateTimeStr());
        holder.txtBusinessRemind.setText(TextConvertUtils.toHalfWidth(bean.getName()));
        // getIndex is a one-based number in a string; "2" marks position 1 as running and every
        // other row gets the check icon, and a non-numeric value throws NumberFormatException.
        int index = Integer.valueOf(response.getIndex()) - 1;
        holder.imgBusinessState.setImageResource(index == position ? R.drawable.ic_business_runing : R.drawable.ic_check_number);
    }

    @Override
    public int getItemCount() {
        return response.getWorkFlowList()
                .size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindTrack((BusinessTrackViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createTrackHolder(parent, viewType);
    }

    /**
     * Static holder; ButterKnife.bind fills its fields through the matching _ViewBinding class.
     */
    static class BusinessTrackViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.view_diver_top)
        View diverTop;
        @BindView(R.id.txt_business_data)
        CustomFontTextView txtBusinessData;
        @BindView(R.id.img_business_state)
        ImageView imgBusinessState;
        @BindView(R.id.txt_business_remind)
        CustomFontTextView txtBusinessRemind;
        @BindView(R.id.view_diver_bottom)
        View diverBottom;

        public BusinessTrackViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
