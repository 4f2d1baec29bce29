/*
 * Lays out the steps of a work flow as one row of icons with names in a vlayout grid. The
 * constructor copies the given steps into the adapter's own list. onCreateLayoutHelper sizes the
 * grid to the number of shown steps, and getItemCount caps that number at maxVisibleCount. Binding
 * picks each step's icon from its name and status through getStatusIconRes and pickIconRes, tints
 * the name by status, and draws connector lines only between neighbouring steps.
 */
package com.prinotix.middleman.module.beijing.order.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.belbetra.app.yl.R;
import com.prinotix.base.ui.CustomFontTextView1;
import com.prinotix.middleman.module.beijing.order.bean.LvYueWorkFlowResponseBean;
import com.bradania.library.core.common.util.ResUtils;

import java.util.ArrayList;
import java.util.List;

public class LvYueWorkFlowHeaderItemAdapter extends DelegateAdapter.Adapter {
    /**
     * Upper bound on the steps shown. Both onCreateLayoutHelper and getItemCount clamp to it, so
     * with 7 steps only the first 5 are laid out and bound.
     */
    public static final int maxVisibleCount = 5;
    private List<LvYueWorkFlowResponseBean.WorkFlow> workFlows = new ArrayList<>();
    private Context context;

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_information_view)
        ImageView imgInformationView;
        @BindView(R.id.txt_name)
        com.prinotix.base.ui.CustomFontTextView1 txtName;
        @BindView(R.id.view_line_left)
        View viewLineLeft;
        @BindView(R.id.view_line_right)
        View viewLineRight;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Items are copied, so later changes to the caller's list do not reach this adapter. A null
     * argument leaves the list empty, and no other method here refills it.
     */
    public LvYueWorkFlowHeaderItemAdapter(Context context, List<LvYueWorkFlowResponseBean.WorkFlow> items) {
        this.context = context;
        if (items != null) {
            workFlows.addAll(items);
        }
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // One column per shown step: 3 steps give a 3-column grid, and 8 steps give 5 columns.
        int count = maxVisibleCount;
        if (workFlows.size() <= maxVisibleCount) {
            count = workFlows.size();
        }
        GridLayoutHelper helper = new GridLayoutHelper(count);
        int sidePadding = (int) ResUtils.getDimension(R.dimen.w40);
        helper.setAspectRatio(count);
        helper.setWeights(new float[]{1f});
        // The left, right and bottom margins are w40, while the top margin is half of w40; w20 is
        // the gap between cells.
        helper.setMargin(sidePadding, sidePadding / 2, sidePadding, sidePadding);
        helper.setGap((int) ResUtils.getDimension(R.dimen.w20));
        return helper;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    public ItemViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new LvYueWorkFlowHeaderItemAdapter.ItemViewHolder(LayoutInflater.from(context).inflate(R.layout.include_recycler_view_for_lv_yue_work_flow_header_item_view, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        bindItemViewHolder((ItemViewHolder) viewHolder, i);
    }

    public void bindItemViewHolder(ItemViewHolder viewHolder, int position) {
        // The icon depends on both the step's name and its status; getStatusIconRes describes
        // which names map to 0.
        viewHolder.imgInformationView.setImageResource(getStatusIconRes(workFlows.get(position).getStatus(), workFlows.get(position).getName()));
        viewHolder.txtName.setText(workFlows.get(position).getName());
        // "0".equals keeps a null status from failing on this line. Status "0" gets color_999999
        // and any other value gets color_333333.
        viewHolder.txtName.setTextColor(ResUtils.getColor("0".equals(workFlows.get(position).getStatus()) ? R.color.color_999999 : R.color.color_333333));
        // The left connector is hidden only on the first item, so the row starts without a
        // dangling line.
        viewHolder.viewLineLeft.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
        // The right connector is hidden only where position + 1 equals workFlows.size(). With 3
        // steps, positions 0 and 1 show it and position 2 does not.
        viewHolder.viewLineRight.setVisibility(workFlows.size() != position + 1 ? View.VISIBLE : View.GONE);
    }

    /**
     * Maps a step name to its pair of icons and lets pickIconRes choose between them by status.
     * Two of the pairs each serve two names. A name outside the listed cases leaves result at 0,
     * and a null name throws NullPointerException, as switching on a null String does.
     */
    private int getStatusIconRes(String status, String name) {
        int result = 0;
        switch (name) {
            case "签约":
                result = pickIconRes(status, R.drawable.eapp_ic_lvyue_qian_yue, R.drawable.eapp_ic_lvyue_qian_yue_under_way);
                break;
            case "付款":
                result = pickIconRes(status, R.drawable.eapp_ic_lvyue_fu_kuan, R.drawable.eapp_ic_lvyue_fu_kuan_under_way);
                break;
            case "建委监管":
                result = pickIconRes(status, R.drawable.eapp_ic_lvyue_jian_wei_jian_guan, R.drawable.eapp_ic_lvyue_jian_wei_jian_guan_under_way);
                break;
            case "过户":
            case "核房":
                result = pickIconRes(status, R.drawable.eapp_ic_lvyue_he_fang, R.drawable.eapp_ic_lvyue_he_fang_under_way);
                break;
            case "解冻":
            case "解除":
                result = pickIconRes(status, R.drawable.eapp_ic_lvyue_jie_dong, R.drawable.eapp_ic_lvyue_jie_dong_under_way);
                break;
        }
        return result;
    }

    // "0" keeps the step's default icon, "1" success, "2"/"3" failure, "4" in progress
    private int pickIconRes(String status, int defRes, int progressRes) {
        // Starting at 0 means a status outside the listed codes yields 0; a null status throws
        // NullPointerException in the switch.
        int result = 0;
        switch (status) {
            case "0":
                result = defRes;
                break;
            case "1":
                result = R.drawable.eapp_ic_lvyue_success;
                break;
            case "2":
                result = R.drawable.eapp_ic_lvyue_failure;
                break;
            case "3":
                result = R.drawable.eapp_ic_lvyue_failure;
                break;
            case "4":
                result = progressRes;
                break;
        }
        return result;
    }

    @Override
    public int getItemCount() {
        // Uses the same cap as onCreateLayoutHelper, so the column count and the number of bound
        // items always match.
        return workFlows.size() <= maxVisibleCount ? workFlows.size() : maxVisibleCount;
    }
}
