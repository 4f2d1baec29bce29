/*
 * Single-row vlayout adapter that shows the heading for one fund type. The heading has an icon
 * chosen from the fund-type code, a line built from the type name and its index as a Chinese
 * numeral, and the amount prefixed with ￥. All values are read from the bean passed to the
 * constructor on every bind, so changes to the bean appear once the row is rebound.
 * onCreateViewHolder and onBindViewHolder just delegate to createItemViewHolder and
 * bindItemViewHolder.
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
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.belbetra.app.yl.R;
import com.prinotix.base.ui.CustomFontTextView1;
import com.prinotix.base.util.TextConvertUtils;
import com.prinotix.middleman.module.order.bean.SubmitSellerAndBuyerInfoResponse;
import com.bradania.library.ApplicationHolder;
import com.bradania.library.core.common.utils.NumberUtils;
import com.bradania.library.core.common.util.ResUtils;

/**
 * 页面名称:收款信息展示资金类型标题
 */

public class SettingUpPayeeFundTypeTitleAdapter extends DelegateAdapter.Adapter<SettingUpPayeeFundTypeTitleAdapter.HeaderViewHolder> {
    /**
     * Must be non-null, with a non-null fund type and a numeric amount string, because binding
     * switches on the type and parses the amount.
     */
    private SubmitSellerAndBuyerInfoResponse.FundTypeListBean fundTypeBean;

    public SettingUpPayeeFundTypeTitleAdapter(SubmitSellerAndBuyerInfoResponse.FundTypeListBean fundTypeBean) {
        this.fundTypeBean=fundTypeBean;
    }
    @Override
    public void onBindViewHolder(HeaderViewHolder holder, int position) {
        bindItemViewHolder(holder,position);
    }

    @Override
    public HeaderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent,viewType);
    }
    @Override
    public LayoutHelper onCreateLayoutHelper() {
        SingleLayoutHelper layoutHelper=new SingleLayoutHelper();
        // Only a top margin is set, taken from the w20 dimension and truncated to whole pixels.
        // This separates the heading from the block above it.
        layoutHelper.setMargin(0,(int)ResUtils.getDimension(R.dimen.w20),0,0);
        return layoutHelper;

    }
    public HeaderViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater=LayoutInflater.from(ApplicationHolder.getContext());
        // attachToRoot is false because the RecyclerView attaches the item view itself.
        View view=inflater.inflate(R.layout.item_adapter_setting_up_payee_title,parent,false);
        return new HeaderViewHolder(view);
    }

    public void bindItemViewHolder(SettingUpPayeeFundTypeTitleAdapter.HeaderViewHolder holder, int position) {
        // A null fund type throws NullPointerException in this string switch. Any code not listed
        // below falls through to the default icon.
        switch (fundTypeBean.getFundType()){
            case "DEPOSIT":
                holder.img.setImageResource(R.drawable.icon_wuye_fuwu);
                break;
            case "PURCHASE_AMOUNT":
                holder.img.setImageResource(R.drawable.icon_fangkuan);
                break;
            case "SPECIAL_BS_AMOUNT":
                holder.img.setImageResource(R.drawable.icon_teshu_huankuan);
                break;
            case "HUKOU_AMOUNT":
                holder.img.setImageResource(R.drawable.icon_qianchu_baozhengjin);
                break;
            case "HANDSEL_AMOUNT":
                holder.img.setImageResource(R.drawable.icon_dingjin);
                break;
            default:
                holder.img.setImageResource(R.drawable.icon_fund_not_choose);
                break;
        }
        // Example: for a type named N with index 3, the text is N, then " 第", then the numeral
        // TextConvertUtils.toChineseNumeral returns for 3, then "笔".
        String describe=fundTypeBean.getFundTypeName()+" 第"+ TextConvertUtils.toChineseNumeral(fundTypeBean.getFundIndex())+"笔";
        holder.tvDescribe.setText(describe);
        // Double.parseDouble throws NumberFormatException for a non-numeric amount and
        // NullPointerException for null, so the amount must be a number string such as "1500.5".
        String amount="￥"+NumberUtils.formatAmount(Double.parseDouble(fundTypeBean.getAmount()),true);
        holder.tvFundNum.setText(amount);
    }

    @Override
    public int getItemCount() {
        // Always exactly one row: the heading itself.
        return 1;
    }
    class HeaderViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img)
        ImageView img;
        @BindView(R.id.tv_describe)
        CustomFontTextView1 tvDescribe;
        @BindView(R.id.tv_fund_num)
        CustomFontTextView1 tvFundNum;

        HeaderViewHolder(View itemView) {
            super(itemView);
            // Fills the three @BindView fields from the inflated layout, so all three ids must
            // exist in item_adapter_setting_up_payee_title.
            ButterKnife.bind(this, itemView);
        }
    }
}
