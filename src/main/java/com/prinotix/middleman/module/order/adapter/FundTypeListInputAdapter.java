/*
 * Edits the funds of one fund type as rows of a vlayout DelegateAdapter: position 0 is a title
 * with an add button, and every later position shows one fund's amount, chosen condition and
 * delete button. Amount edits, condition auto-checks and adds or removes are written into the
 * response beans held in fundList. Each add, remove or amount change calls notifyChange so the
 * host can ask isReady again. fundMode "1" keeps the indices of server funds and numbers local
 * funds after them; any other mode renumbers all funds 1..n after each add or remove, and mode "0"
 * also does so at construction. buildRequest turns the current list into the request bean.
 */
package com.prinotix.middleman.module.order.adapter;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.bigkoo.pickerview.OptionsPickerView;
import com.belbetra.app.yl.R;
import com.prinotix.base.ui.ClearEditText;
import com.prinotix.base.ui.CustomFontTextView1;
import com.prinotix.base.ui.dialog.LftTwoButtonDialog;
import com.prinotix.base.util.DecimalInputWatcher;
import com.prinotix.base.util.TextConvertUtils;
import com.prinotix.middleman.module.order.bean.ProtocolFundInputInfoResponse;
import com.prinotix.middleman.module.order.bean.SellerAndBuyerInfoRequest;
import com.prinotix.middleman.module.order.listener.Checkable;
import com.prinotix.middleman.module.order.listener.RefreshCallback;
import com.bradania.library.ApplicationHolder;
import com.bradania.library.core.common.util.ResUtils;
import com.bradania.library.a.b.ui.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class FundTypeListInputAdapter extends DelegateAdapter.Adapter<RecyclerView.ViewHolder> implements Checkable {

    /**
     * Values of a fund's isEdit and isDelete flags; only ON is ever tested, so any other value
     * counts as off.
     */
    private interface FlagValues {
        String ON = "1";
        String OFF = "2";
    }

    /**
     * Values of a condition's checked field; only ON marks a condition as chosen, and conditions
     * cloned in addFund get "0", which is neither value and so reads as unchecked.
     */
    private interface StateValues {
        String ON = "1";
        String OFF = "2";
    }

    /**
     * maxCount value for which the add button never refuses; maxCount is parsed from the fund
     * type's available number.
     */
    private static final int NO_LIMIT = -1;

    //条目类型 item
    private static final int VIEW_TYPE_ITEM = 0;
    //标题类型
    private static final int VIEW_TYPE_TITLE = 1;

    private List<ProtocolFundInputInfoResponse.FundTypeListBean.FundListBean> fundList;
    /**
     * First fund at construction time; addFund copies its condition ids and names into each new
     * fund, and it stays in use even after that fund is deleted from the list.
     */
    private ProtocolFundInputInfoResponse.FundTypeListBean.FundListBean templateFund;
    private ProtocolFundInputInfoResponse.FundTypeListBean fundTypeBean;
    private RefreshCallback changeListener;
    /**
     * Created on the first delete click and reused for every later one, with its text and both
     * buttons set again before each show.
     */
    LftTwoButtonDialog deleteDialog;
    private Activity activity;
    private String fundMode;
    /**
     * When true, the last fund row gets the bottom background drawable instead of the middle one.
     */
    private boolean lastItemBottomStyle = false;

    public void setLastItemBottomStyle(boolean lastItemBottomStyle) {
        this.lastItemBottomStyle = lastItemBottomStyle;
    }

    /**
     * Precondition: the fund list must hold at least one fund, since the template is read from
     * index 0 and an empty list throws. Mode "0" renumbers the funds 1..n at once; mode "1" keeps
     * the indices as received.
     */
    public FundTypeListInputAdapter(@NonNull ProtocolFundInputInfoResponse.FundTypeListBean fundTypeBean,
                                    String fundMode,
                                    Activity activity,
                                    RefreshCallback changeListener) {
        this.fundList = fundTypeBean.getFundList();
        if("0".equals(fundMode)){
            reindexFunds();
        }
        this.templateFund = fundList.get(0);
        this.fundTypeBean = fundTypeBean;
        this.activity = activity;
        this.changeListener = changeListener;
        this.fundMode = fundMode;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        LinearLayoutHelper linearLayoutHelper = new LinearLayoutHelper();
        // Same horizontal margin on left and right, none on top and bottom.
        int margin = (int) ResUtils.getDimension(R.dimen.w15);
        linearLayoutHelper.setMargin(margin, 0, margin, 0);
        return linearLayoutHelper;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any view type other than VIEW_TYPE_ITEM gets the title layout; both layouts inflate with
        // the application context rather than the parent's.
        return viewType == VIEW_TYPE_ITEM ? new NormalViewHolder(LayoutInflater.from(ApplicationHolder.getContext())
                .inflate(R.layout.item_fund_supervise_info, parent, false))
                : new TitleViewHolder(LayoutInflater.from(ApplicationHolder.getContext())
                .inflate(R.layout.item_fund_supervise_info_title, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof NormalViewHolder) {
            // The title takes position 0, so position fundList.size() is the last fund: with 3
            // funds that is position 3.
            if (lastItemBottomStyle && position == fundList.size()) {
                holder.itemView.setBackgroundResource(R.drawable.eapp_bj_xia);
            } else {
                holder.itemView.setBackgroundResource(R.drawable.eapp_bj_zhong);
            }
            ProtocolFundInputInfoResponse.FundTypeListBean.FundListBean bean = getFund(position);
            NormalViewHolder fundHolder = (NormalViewHolder) holder;
            // The label comes from fundIndex, not from position, so it follows the numbering rules
            // of fundMode.
            fundHolder.tvFundTypeName.setText(" 第" + TextConvertUtils.toChineseNumeral(bean.getFundIndex()) + "笔");
            // The watcher is pointed at the new bean before setText, so the text set below lands
            // in this bean and not in the one the recycled holder showed before.
            fundHolder.amountWatcher.setFund(bean);
            // Removing first keeps a recycled holder from registering the same watcher twice,
            // which would store the amount and notify twice per keystroke.
            fundHolder.edittvFundNum.removeTextChangedListener(fundHolder.amountWatcher);
            fundHolder.edittvFundNum.addTextChangedListener(fundHolder.amountWatcher);
            // Runs with the watcher attached, so binding itself stores the same amount back into
            // the bean and calls notifyChange once per bound row.
            fundHolder.edittvFundNum.setText(bean.getAmount());
            // A non-editable fund loses focus ability so the field can't be typed into; the text
            // is still set from code above.
            setEditEnabled(fundHolder.edittvFundNum, FlagValues.ON.equals(bean.getIsEdit()));
            List<ProtocolFundInputInfoResponse.FundTypeListBean.FundListBean.ConditionListBean> conditionListBeen = bean.getConditionList();
            // A lone condition is marked checked in the bean itself, so isReady and buildRequest
            // see it as chosen even if the user never opens the picker.
            if (conditionListBeen.size() == 1) {
                conditionListBeen.get(0).setChecked(StateValues.ON);
            }
            // Shows the first checked condition, or null text when none is checked.
            String conditionName = null;
            for (ProtocolFundInputInfoResponse.FundTypeListBean.FundListBean.ConditionListBean conditionBean : conditionListBeen) {
                if (StateValues.ON.equals(conditionBean.getChecked())) {
                    conditionName = conditionBean.getConditionName();
                    break;
                }
            }
            fundHolder.llHuazhuangtiaojian.setText(conditionName);

            // Same test as FlagValues.ON; read-only funds clear the listener so a recycled row
            // can't keep a picker from an editable fund.
            if ("1".equals(bean.getIsEdit())) {
                fundHolder.llHuazhuangtiaojianParent.setOnClickListener(new ConditionClickListener(conditionListBeen, fundHolder.llHuazhuangtiaojian));
            } else {
                fundHolder.llHuazhuangtiaojianParent.setOnClickListener(null);
            }

            // INVISIBLE keeps the button's space in the row; the listener stores this adapter
            // position, which includes the title's offset of one.
            if (FlagValues.ON.equals(bean.getIsDelete())) {
                fundHolder.tvDelete.setVisibility(View.VISIBLE);
                fundHolder.tvDelete.setOnClickListener(new DeleteClickListener(position));
            } else {
                fundHolder.tvDelete.setVisibility(View.INVISIBLE);
            }
        } else if (holder instanceof TitleViewHolder) {
            TitleViewHolder titleHolder = (TitleViewHolder) holder;
            titleHolder.tvName.setText(fundTypeBean.getFundTypeName());
            titleHolder.tvControl.setText("添加");
            // availableNumber must parse as an int or binding the title throws
            // NumberFormatException; a value of -1 means no limit.
            titleHolder.tvControl.setOnClickListener(new AddClickListener(Integer.parseInt(fundTypeBean.getAvailableNumber())));
        }
    }

    private void setEditEnabled(EditText editText, boolean enabled) {
        editText.setFocusable(enabled);
        editText.setFocusableInTouchMode(enabled);
    }

    //第0项是标题, 资金条目从1开始
    private ProtocolFundInputInfoResponse.FundTypeListBean.FundListBean getFund(int position) {
        // The title holds position 0, so position 1 maps to fundList index 0.
        return fundList.get(position - 1);
    }

    private void addFund() {
        // A new fund starts with no amount and no id, editable, deletable and not from the server,
        // so mode "1" removal may renumber it.
        ProtocolFundInputInfoResponse.FundTypeListBean.FundListBean fundBean = new ProtocolFundInputInfoResponse.FundTypeListBean.FundListBean();
        fundBean.setAmount(null);
        List<ProtocolFundInputInfoResponse.FundTypeListBean.FundListBean.ConditionListBean> conditionListBeen = new ArrayList<>();
        for (ProtocolFundInputInfoResponse.FundTypeListBean.FundListBean.ConditionListBean conditionListBean : templateFund.getConditionList()) {
            ProtocolFundInputInfoResponse.FundTypeListBean.FundListBean.ConditionListBean cloneCondition = new ProtocolFundInputInfoResponse.FundTypeListBean.FundListBean.ConditionListBean();
            // "0" is neither StateValues value, so every cloned condition starts unchecked; with a
            // single condition, binding checks it anyway.
            cloneCondition.setChecked("0");
            cloneCondition.setConditionId(conditionListBean.getConditionId());
            cloneCondition.setConditionName(conditionListBean.getConditionName());
            conditionListBeen.add(cloneCondition);
        }
        fundBean.setConditionList(conditionListBeen);
        fundBean.setFundId(null);
        fundBean.setIsDelete(FlagValues.ON);
        fundBean.setServer(false);
        fundBean.setIsEdit(FlagValues.ON);

        // Mode "1" appends with the last fund's index plus one: a last index of "5" gives "6",
        // even if earlier numbers have gaps. Any other mode appends and renumbers all 1..n.
        if("1".equals(fundMode)){
            if(fundList.isEmpty()){
                fundBean.setFundIndex("1");
            }else{
                fundBean.setFundIndex((Integer.parseInt(fundList.get(fundList.size() - 1).getFundIndex()) + 1) + "");
            }
            fundList.add(fundBean);
        }else{
            fundList.add(fundBean);
            reindexFunds();
        }
        // The host is told first, then every row is rebound so positions and numbers shown stay in
        // step with the list.
        notifyChange();
        notifyDataSetChanged();
    }

    final void removeFund(int position) {
        // position is an adapter position with the title at 0, so the fund sits at position - 1.
        fundList.remove(position - 1);
        if("1".equals(fundMode)){
            //找到最后一个服务端条目, 其后的条目依次续号; 没有则全部重新编号
            int serverBeanIndex = -1;
            // The loop ends on the last server fund that is followed by a local fund or ends the
            // list. Example: after removal [S1, S2, L4] gives index 1, so L4 becomes 3; a list
            // with no server fund is renumbered from 1.
            for(int i = 0 ; i < fundList.size() ; i++){
                if(fundList.get(i).isServer()){
                    if((i + 1) >= fundList.size()){
                        serverBeanIndex = i;
                    }else{
                        if(!fundList.get(i + 1).isServer()){
                            serverBeanIndex = i;
                        }
                    }
                }
            }
            if(serverBeanIndex == -1){
                reindexFunds();
            }else{
                // Server funds keep their indices; only funds after the chosen one count on from
                // its index.
                int currentIndex = Integer.parseInt(fundList.get(serverBeanIndex).getFundIndex());
                for(int startIndex = serverBeanIndex + 1 ; startIndex < fundList.size() ; startIndex++){
                    ProtocolFundInputInfoResponse.FundTypeListBean.FundListBean bean = fundList.get(startIndex);
                    bean.setFundIndex((++currentIndex) + "");
                }
            }
        }else{
            reindexFunds();
        }
        notifyChange();
        notifyDataSetChanged();
    }

    /***
     * 按列表顺序把fundIndex重新编为从1开始的连续序号, 用来确定是第几笔资金
     */
    private void reindexFunds(){
        // Indices are stored as strings, so three funds become "1", "2" and "3".
        for(int i = 0 ; i < fundList.size() ; i++){
            fundList.get(i).setFundIndex((i + 1) + "");
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 is a title, matching the offset of one used by getFund and removeFund.
        return position == 0 ? VIEW_TYPE_TITLE : VIEW_TYPE_ITEM;
    }

    @Override
    public int getItemCount() {
        // One extra row for the title, so an empty fund list still shows it.
        return fundList.size() + 1;
    }

    final void notifyChange() {
        // The callback is optional; without one, changes only update the beans.
        if (changeListener != null) {
            changeListener.onRefresh();
        }
    }

    @Override
    public boolean isReady() {
        // False for an empty list; otherwise every fund needs a non-empty amount and at least one
        // condition whose checked is "1".
        return !fundList.isEmpty() && allFundsValid(fundList);
    }

    private boolean allFundsValid(List<ProtocolFundInputInfoResponse.FundTypeListBean.FundListBean> funds) {
        for (ProtocolFundInputInfoResponse.FundTypeListBean.FundListBean fund : funds) {
            // TextUtils.isEmpty treats null and "" alike, so a newly added fund fails here until
            // an amount is typed.
            if (TextUtils.isEmpty(fund.getAmount())) {
                return false;
            }
            boolean hasChecked = false;
            for (ProtocolFundInputInfoResponse.FundTypeListBean.FundListBean.ConditionListBean condition : fund.getConditionList()) {
                if (StateValues.ON.equals(condition.getChecked())) {
                    hasChecked = true;
                    break;
                }
            }
            if (!hasChecked) {
                return false;
            }
        }
        return true;
    }

    /**
     * Copies name and type, then per fund the amount, id, index and the id of the first checked
     * condition, in list order; a fund with no checked condition gets no condition id.
     */
    public SellerAndBuyerInfoRequest.FundTypeListBean buildRequest() {
        SellerAndBuyerInfoRequest.FundTypeListBean bean = new SellerAndBuyerInfoRequest.FundTypeListBean();
        bean.setFundTypeName(fundTypeBean.getFundTypeName());
        bean.setFundType(fundTypeBean.getFundType());
        List<SellerAndBuyerInfoRequest.FundTypeListBean.FundListBean> fundListBeen = new ArrayList<>();
        for (ProtocolFundInputInfoResponse.FundTypeListBean.FundListBean fundListBean : fundList) {
            SellerAndBuyerInfoRequest.FundTypeListBean.FundListBean requestFundBean = new SellerAndBuyerInfoRequest.FundTypeListBean.FundListBean();
            requestFundBean.setAmount(fundListBean.getAmount());
            requestFundBean.setFundId(fundListBean.getFundId());
            requestFundBean.setFundIndex(fundListBean.getFundIndex());
            for (ProtocolFundInputInfoResponse.FundTypeListBean.FundListBean.ConditionListBean conditionListBean : fundListBean.getConditionList()) {
                if (StateValues.ON.equals(conditionListBean.getChecked())) {
                    requestFundBean.setConditionId(conditionListBean.getConditionId());
                    break;
                }
            }
            fundListBeen.add(requestFundBean);
        }
        bean.setFundList(fundListBeen);
        return bean;
    }

    class TitleViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_name)
        CustomFontTextView1 tvName;
        @BindView(R.id.tv_control)
        CustomFontTextView1 tvControl;

        TitleViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    class NormalViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_fund_type_name)
        CustomFontTextView1 tvFundTypeName;
        @BindView(R.id.edittv_fund_num)
        ClearEditText edittvFundNum;
        @BindView(R.id.ll_huazhuangtiaojian)
        CustomFontTextView1 llHuazhuangtiaojian;
        @BindView(R.id.ll_huazhuangtiaojian_parent)
        LinearLayout llHuazhuangtiaojianParent;
        @BindView(R.id.tv_delete)
        CustomFontTextView1 tvDelete;

        /**
         * One watcher per holder, pointed at a different bean with setFund on each bind.
         */
        AmountTextWatcher amountWatcher = new AmountTextWatcher();

        NormalViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    private class AmountTextWatcher extends DecimalInputWatcher {

        private ProtocolFundInputInfoResponse.FundTypeListBean.FundListBean fundBean;

        void setFund(ProtocolFundInputInfoResponse.FundTypeListBean.FundListBean fundBean) {
            this.fundBean = fundBean;
        }

        @Override
        public void afterTextChanged(Editable editable) {
            // The parent watcher runs first, and the bean then gets the text as it stands after
            // that call.
            super.afterTextChanged(editable);
            // fundBean is null until the first bind, so text changes before then are not stored.
            if (fundBean != null) {
                fundBean.setAmount(editable.toString());
                notifyChange();
            }
        }
    }

    class ConditionClickListener implements View.OnClickListener {
        final FundTypeListInputAdapter adapter = FundTypeListInputAdapter.this;

        List<ProtocolFundInputInfoResponse.FundTypeListBean.FundListBean.ConditionListBean> conditions;
        TextView conditionView;
        private OptionsPickerView pickerView;

        private ConditionClickListener(List<ProtocolFundInputInfoResponse.FundTypeListBean.FundListBean.ConditionListBean> conditions, TextView conditionView) {
            this.conditions = conditions;
            this.conditionView = conditionView;
        }

        @Override
        public void onClick(View view) {
            // The picker is built lazily once per listener; since binding makes a new listener,
            // each bind of an editable row gets its own picker. The picker listener is handed this
            // object.
            if (pickerView == null) {
                pickerView = new OptionsPickerView.Builder(activity, new FundTypeListInputPickerListener(this)).build();
            }
            // Options are set again on every click.
            pickerView.setPicker(conditions);
            pickerView.show();
        }
    }

    class DeleteClickListener implements View.OnClickListener {
        final FundTypeListInputAdapter adapter = FundTypeListInputAdapter.this;

        int fundPosition;

        private DeleteClickListener(int fundPosition) {
            this.fundPosition = fundPosition;
        }

        @Override
        public void onClick(View view) {
            if (deleteDialog == null) {
                deleteDialog = new LftTwoButtonDialog(activity);
            }
            // fundPosition is the adapter position from the last bind, so the fund is read at
            // fundPosition - 1.
            ProtocolFundInputInfoResponse.FundTypeListBean.FundListBean bean = fundList.get(fundPosition - 1);
            // The message names the fund by fundIndex, the number shown on its row, not by its
            // position.
            deleteDialog.setContent("确认删除第" + bean.getFundIndex() + "笔" + fundTypeBean.getFundTypeName() + "吗？");
            // Both buttons are given this listener, which holds fundPosition and the adapter.
            deleteDialog.setLeftButton("取消", new FundTypeListInputDismissClickListener(this));
            deleteDialog.setRightButton("确定", new FundTypeListInputConfirmClickListener(this));
            deleteDialog.show();
        }
    }

    private class AddClickListener implements View.OnClickListener {

        private int maxCount;

        private AddClickListener(int maxCount) {
            this.maxCount = maxCount;
        }

        @Override
        public void onClick(View view) {
            //-1不限制
            if (maxCount == NO_LIMIT || maxCount > fundList.size()) {
                addFund();
                ToastUtils.showShort("添加成功");
            } else {
                ToastUtils.showShort(fundTypeBean.getFundTypeName() + "最多只能有" + maxCount + "笔");
            }
        }
    }
}
