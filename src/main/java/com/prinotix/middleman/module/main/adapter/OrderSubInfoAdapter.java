/*
 * RecyclerView adapter that lists an order's fund details, one row per FundDetailBean.
 * setFundDetails stores the list by reference and doesn't notify, so callers must set it before
 * the list is shown or notify themselves. Each bind attaches a click listener carrying the row's
 * bean, picks an icon from the fund type, and fills in the name plus the next workflow step's name
 * and time. orderType is only stored and returned here.
 */
package com.prinotix.middleman.module.main.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belbetra.app.yl.R;
import com.prinotix.base.ui.CustomFontTextView;
import com.prinotix.middleman.module.main.bean.MainDataResponseBean;

import java.util.List;

public class OrderSubInfoAdapter extends RecyclerView.Adapter{
    private LayoutInflater inflater;
    private List<MainDataResponseBean.FundDetailBean> fundDetails;
    Context context;
    String orderType;

    public OrderSubInfoAdapter(Context context){
        this.context = context;
        this.inflater = LayoutInflater.from(this.context);
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public void setFundDetails(List<MainDataResponseBean.FundDetailBean> fundDetails) {
        this.fundDetails = fundDetails;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Every holder comes from createItemViewHolder, so the cast matches the only holder type
        // this adapter creates.
        bindItemView((OrderSubInfoViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored, and every row uses the same layout.
        return createItemViewHolder(parent, viewType);
    }

    public OrderSubInfoViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // Passing false for attachToRoot lets RecyclerView attach the row itself, while the parent
        // still supplies the layout params.
        View view = inflater.inflate(R.layout.item_order_sub_info,parent,false);
        return new OrderSubInfoViewHolder(view);
    }

    public void bindItemView(OrderSubInfoViewHolder holder, int position){
        MainDataResponseBean.FundDetailBean bean = fundDetails.get(position);
        // A new listener is created on each bind, so a recycled row is tied to the bean now at
        // this position and not to the one it showed before.
        holder.llOrderItem.setOnClickListener(new FundDetailClickListener(this, bean));
        holder.imgOrderSubInfo.setImageResource(getIconResource(bean.getFundType()));
        holder.txtOrderSubInfoHead.setText(bean.getName());
        // Both text lines dereference getNextWorkFlow, so every bean needs a non-null next
        // workflow step.
        holder.txtOrderSubInfoContent.setText(bean.getNextWorkFlow().getName());
        holder.txtOrderSubInfoTime.setText(bean.getNextWorkFlow().getCreateTimeStr());

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before setFundDetails is
        // called.
        return fundDetails == null ? 0: fundDetails.size();
    }

    private int getIconResource(String fundType){
        // Switching on a String throws for a null fund type. Unknown types fall to the special
        // icon: for example "DEPOSIT" maps to the deposit icon, while "LOAN" gets the special
        // icon.
        switch (fundType){
            case "HANDSEL_AMOUNT":
                return R.drawable.ic_handcel_amount;
            case "HUKOU_AMOUNT":
                return R.drawable.ic_hukou_amount;
            case "PURCHASE_AMOUNT":
                return R.drawable.ic_house_money;
            case  "DEPOSIT":
                return R.drawable.ic_deposit;
                default:
                    return R.drawable.ic_special;
        }
    }

    /**
     * Row holder whose five fields are filled by ButterKnife.bind from the annotated ids during
     * construction.
     */
    static class OrderSubInfoViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.img_order_sub_info)
        ImageView imgOrderSubInfo;
        @BindView(R.id.txt_order_sub_info_head)
        CustomFontTextView txtOrderSubInfoHead;
        @BindView(R.id.txt_order_sub_info_content)
        CustomFontTextView txtOrderSubInfoContent;
        @BindView(R.id.txt_order_sub_info_time)
        CustomFontTextView txtOrderSubInfoTime;
        @BindView(R.id.ll_order_item)
        LinearLayout llOrderItem;

        public OrderSubInfoViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
