/*
 * Shows each fund type from the list as a row with an icon, a name and a status cell, inside a
 * white, left-padded linear section of a vlayout page. Binding picks the icon from the fund type
 * code, and the status cell from either a status string or the checked flag. Only the "1" and "0"
 * checked states attach click listeners, and each listener is given this adapter, the bean and the
 * position. refreshItem redraws one row and then tells the optional RefreshCallback, and isReady
 * reports whether any entry is checked as something other than "0".
 */
package com.prinotix.middleman.module.order.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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
import com.prinotix.base.ui.CustomFontTextView1;
import com.prinotix.middleman.module.order.bean.QueryProtocolResponse;
import com.prinotix.middleman.module.order.listener.Checkable;
import com.prinotix.middleman.module.order.listener.RefreshCallback;
import com.bradania.library.ApplicationHolder;
import com.bradania.library.core.common.util.ResUtils;

import java.util.List;

public class ProtocolFundStyleListAdapter extends DelegateAdapter.Adapter<ProtocolFundStyleListAdapter.MyViewHolder> implements Checkable {
    /**
     * Optional callback; refreshItem calls it only when it has been set.
     */
    private RefreshCallback listener;

    public List<QueryProtocolResponse.FundTypeListBean> getFundTypes() {
        return fundTypes;
    }

    /**
     * The list passed to the constructor is stored directly and is the same object getFundTypes
     * returns, so changes to it show up in getItemCount and onBindViewHolder.
     */
    private List<QueryProtocolResponse.FundTypeListBean> fundTypes;

    public ProtocolFundStyleListAdapter(List<QueryProtocolResponse.FundTypeListBean> fundTypes) {
        this.fundTypes = fundTypes;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        LinearLayoutHelper layoutHelper = new LinearLayoutHelper();
        layoutHelper.setBgColor(ResUtils.getColor(R.color.color_ffffff));
        // The padding is read from a dimension resource and truncated to whole pixels by the int
        // cast.
        layoutHelper.setPaddingLeft((int) ResUtils.getDimension(R.dimen.w29));
        return layoutHelper;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layoutId = R.layout.item_fund_type;
        // Inflating against parent with attachToRoot false gives the row the parent's layout
        // params but leaves adding the view to RecyclerView.
        View view = LayoutInflater.from(ApplicationHolder.getContext()).inflate(layoutId, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // The position indexes straight into fundTypes, so the list must still hold at least
        // getItemCount entries when a row is bound.
        QueryProtocolResponse.FundTypeListBean fundTypeListBean = fundTypes.get(position);
        String statusInvalid = fundTypeListBean.getFundTypeStatus();
        String fundTypeCode = fundTypeListBean.getFundType();
        // A String switch throws NullPointerException on a null code; any code not listed gets the
        // not-chosen icon.
        switch (fundTypeCode) {
            case "HANDSEL_AMOUNT":
                //定金
                holder.imgType.setImageResource(R.drawable.icon_dingjin);
                break;
            case "PURCHASE_AMOUNT":
                //放款
                holder.imgType.setImageResource(R.drawable.icon_fangkuan);
                break;
            case "HUKOU_AMOUNT":
                holder.imgType.setImageResource(R.drawable.icon_qianchu_baozhengjin);
                break;
            case "SPECIAL_BS_AMOUNT":
                //特殊还款
                holder.imgType.setImageResource(R.drawable.icon_teshu_huankuan);
                break;
            case "DEPOSIT":
                //物业服务保证金
                holder.imgType.setImageResource(R.drawable.icon_wuye_fuwu);
                break;
            default:
                holder.imgType.setImageResource(R.drawable.icon_fund_not_choose);
                break;
        }
        holder.tvDescribe.setText(fundTypeListBean.getFundTypeName());
        // A non-empty status string takes priority over the checked flag. Its icon and click
        // listener are cleared because a recycled holder may still carry them from a row that used
        // the checked states.
        if (!TextUtils.isEmpty(statusInvalid)) {
            holder.tvStatus.setText(statusInvalid);
            holder.tvStatus.setCompoundDrawables(null, null, null, null);
            holder.tvStatus.setOnClickListener(null);
        } else {
            // Maps the checked flag to a state: "1" gives 0 (selected), "2" gives 1 (not
            // selectable) and "0" gives 2 (unselected). Any other value leaves -1, and the next
            // switch then changes nothing. A null flag throws in this switch.
            int stateId = -1;
            switch (fundTypeListBean.getChecked()) {
                case "1":
                    stateId = 0;
                    break;
                case "2":
                    stateId = 1;
                    break;
                case "0":
                    stateId = 2;
                    break;
            }
            switch (stateId) {
                case 0:
                    //已选
                    holder.tvStatus.setText(null);
                    holder.tvStatus.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_green_circle_right, 0, 0, 0);
                    holder.tvStatus.setOnClickListener(new FundStyleUnselectListener(this, fundTypeListBean, position));
                    break;
                case 1:
                    //不可选
                    holder.tvStatus.setText(null);
                    holder.tvStatus.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_red_circle_right, 0, 0, 0);
                    // Not selectable: a red icon, and any listener left from a previous binding is
                    // removed.
                    holder.tvStatus.setOnClickListener(null);
                    break;
                case 2:
                    //未选中
                    holder.tvStatus.setText(null);
                    holder.tvStatus.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_white_gray_circle, 0, 0, 0);
                    // Unselected: a grey icon, and a tap goes to the select listener with this
                    // row's bean and position.
                    holder.tvStatus.setOnClickListener(new FundStyleSelectListener(this, fundTypeListBean, position));
                    break;
            }
        }

    }

    /**
     * Redraws only the row at position, then notifies the callback if one is set. The method is
     * package-private, so only classes in this package can call it.
     */
    void refreshItem(int position) {
        notifyItemChanged(position);
        if (listener != null) {
            listener.onRefresh();
        }
    }

    @Override
    public int getItemCount() {
        return fundTypes.size();
    }

    /**
     * Returns true as soon as one entry's flag is not "0", so a "2" entry or a null flag also
     * counts; an empty list, or one where every flag is "0", gives false.
     */
    @Override
    public boolean isReady() {
        for (QueryProtocolResponse.FundTypeListBean bean : fundTypes) {
            if (!"0".equals(bean.getChecked())) {
                return true;
            }
        }
        return false;
    }

    public void setListener(RefreshCallback listener) {
        this.listener = listener;
    }

    /**
     * The fields are package-visible, which lets the binding class in this package assign and
     * clear them.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_type)
        ImageView imgType;
        @BindView(R.id.tv_describe)
        CustomFontTextView1 tvDescribe;
        @BindView(R.id.tv_status)
        CustomFontTextView1 tvStatus;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
