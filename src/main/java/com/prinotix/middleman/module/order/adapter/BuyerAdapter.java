/*
 * Shows the buyer-side parties of an order as cards in one vertical section of a multi-section
 * list, labelled as buyer, co-buyer or agent, and keeps those entries consistent while the user
 * edits them. Row click handlers hold their entry rather than its position. Delete drops the entry
 * by idNo and strips it from other entries' sign4Id lists, the payer tick leaves at most one entry
 * flagged, and edit opens the client form with the agents that entry may pick. updateBuyer and
 * addBuyer merge a changed or new entry and leave refreshing to the caller. All changes are made
 * in place on the pay list taken from the response.
 */
package com.prinotix.middleman.module.order.adapter;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.belbetra.app.yl.R;
import com.prinotix.base.mvp.model.server.RequestModelImpl;
import com.prinotix.base.mvp.model.server.bean.CheckLoginInfo;
import com.prinotix.base.mvp.model.server.interfaces.ObservableFactory;
import com.prinotix.base.ui.CustomFontTextView1;
import com.prinotix.base.ui.dialog.ILftTwoButtonDialogOnSureListener;
import com.prinotix.base.ui.dialog.LftTwoButtonDialog;
import com.prinotix.middleman.module.order.bean.SellerAndBuyerInfoResponse;
import com.prinotix.middleman.module.order.bean.SellerAndBuyerInfoResponse.PayListBean;
import com.prinotix.middleman.module.order.bean.other.DelegateInfoBean;
import com.prinotix.middleman.module.order.presenter.EditOrAddClientInfoActivity;
import com.bradania.library.ApplicationHolder;
import com.bradania.library.core.common.util.ResUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.ListIterator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BuyerAdapter extends DelegateAdapter.Adapter<BuyerAdapter.MyViewHolder> {

    private ObservableFactory serverApi = new RequestModelImpl(null);

    /**
     * Entries in display order: row i shows payList.get(i), and every method here changes this
     * list in place rather than replacing it.
     */
    private List<PayListBean> payList;
    private SellerAndBuyerInfoResponse sellerBuyerInfo;
    private Activity activity;

    public BuyerAdapter(Activity activity, SellerAndBuyerInfoResponse sellerBuyerInfo) {
        this.sellerBuyerInfo = sellerBuyerInfo;
        payList = sellerBuyerInfo.getPayList();
        boolean hasPayMan = false;
        for (PayListBean payListBean : payList) {
            if ("1".equals(payListBean.getIsPayMan())) {
                hasPayMan = true;
                break;
            }
        }
        // Guarantees a payer at the start: if no entry is flagged "1", the first entry becomes
        // payer. The pay list must therefore hold at least one entry, or get(0) throws.
        if (!hasPayMan) {
            payList.get(0).setIsPayMan("1");
        }
        this.activity = activity;
        // One dialog per adapter, reused by the delete button of every row.
        deleteDialog = new LftTwoButtonDialog(activity);
    }


    @Override
    public LayoutHelper onCreateLayoutHelper() {
        LinearLayoutHelper linearLayoutHelper = new LinearLayoutHelper();
        // The w20 dimension sets the gap between consecutive cards.
        linearLayoutHelper.setDividerHeight((int) ResUtils.getDimension(R.dimen.w20));
        return linearLayoutHelper;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself; the parent only
        // supplies the layout params.
        View view = LayoutInflater.from(ApplicationHolder.getContext()).inflate(R.layout.item_buyer_buy_and_common_and_delegate, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        PayListBean payListBean = payList.get(position);
        String sign4IdName = payListBean.getSign4IdName();

        // An idNo of "0" marks the buyer row, which never shows delete. Its delegate line appears
        // only when the entry has a sign4Id, and it names the people the entry signs for.
        if ("0".equals(payListBean.getIdNo())) {
            holder.llDelegateParent.setVisibility(View.GONE);
            holder.tvDelete.setVisibility(View.GONE);
            String text = "[买方]";
            if (!TextUtils.isEmpty(payListBean.getSign4Id())) {
                text += "[代理人]";
                holder.llDelegateParent.setVisibility(View.VISIBLE);
                holder.tvDelegateWhoSignName.setText("代" + sign4IdName + "签约");
            } else {
                holder.llDelegateParent.setVisibility(View.GONE);
            }
            holder.tvClient.setText(text);
        } else if ("1".equals(payListBean.getClient())) {
            holder.llDelegateParent.setVisibility(View.GONE);
            // A co-buyer can be deleted only while the response's sign status is "0", or when
            // isMineAdd is true for this entry.
            if ("0".equals(sellerBuyerInfo.getSignStatus()) || payListBean.isMineAdd()) {
                holder.tvDelete.setVisibility(View.VISIBLE);
            } else {
                holder.tvDelete.setVisibility(View.GONE);
            }
            String text = "[共同购买人]";
            if (!TextUtils.isEmpty(payListBean.getSign4Id())) {
                text += "[代理人]";
                holder.llDelegateParent.setVisibility(View.VISIBLE);
                holder.tvDelegateWhoSignName.setText("代" + sign4IdName + "签约");
            } else {
                holder.llDelegateParent.setVisibility(View.GONE);
            }
            holder.tvClient.setText(text);
        } else {
            // Every other entry is shown as an agent: delete and the delegate line always show,
            // and an empty sign4IdName gives the not-signing-for-anyone text.
            holder.tvDelete.setVisibility(View.VISIBLE);
            holder.tvClient.setText("[代理人]");
            holder.llDelegateParent.setVisibility(View.VISIBLE);

            holder.tvDelegateWhoSignName.setText(TextUtils.isEmpty(sign4IdName) ? "不代签约" : "代" + sign4IdName + "签字");
        }
        // Listeners are rebuilt on every bind and capture the bean itself, so a recycled row acts
        // on the entry last bound to it, not on a stale position.
        holder.tvDelete.setOnClickListener(new DeleteClickListener(payListBean));
        holder.tvEdit.setOnClickListener(new EditClickListener(payListBean));


        holder.imgChooseAsPayer.setOnClickListener(new PayerClickListener(payListBean));
        holder.imgChooseAsPayer.setImageResource("1".equals(payListBean.getIsPayMan()) ? R.drawable.icon_duihao_chose : R.drawable.icon_black_circle_not_chose);
        holder.tvName.setText(payListBean.getName());
        holder.tvPhoneNum.setText(payListBean.getPhone());
        holder.tvCertificateName.setText(payListBean.getCertTypeName());
        holder.tvCertificateNum.setText(payListBean.getCertNo());
    }


    @Override
    public int getItemCount() {
        return payList.size();
    }

    /**
     * Its view fields are filled by ButterKnife.bind in the constructor, so they are usable as
     * soon as the holder exists.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        CustomFontTextView1 tvName;
        @BindView(R.id.tv_client)
        CustomFontTextView1 tvClient;
        @BindView(R.id.tv_phone_num)
        CustomFontTextView1 tvPhoneNum;
        @BindView(R.id.tv_certificate_name)
        CustomFontTextView1 tvCertificateName;
        @BindView(R.id.tv_certificate_num)
        CustomFontTextView1 tvCertificateNum;
        @BindView(R.id.tv_delegate_who_sign_name)
        CustomFontTextView1 tvDelegateWhoSignName;
        @BindView(R.id.ll_delegate_parent)
        LinearLayout llDelegateParent;
        @BindView(R.id.img_choose_as_payer)
        ImageView imgChooseAsPayer;
        @BindView(R.id.tv_edit)
        CustomFontTextView1 tvEdit;
        @BindView(R.id.tv_delete)
        CustomFontTextView1 tvDelete;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    LftTwoButtonDialog deleteDialog;

    /**
     * Reconfigures the shared dialog on each click, so its confirm handler always deletes this
     * listener's entry.
     */
    class DeleteClickListener implements View.OnClickListener {
        final BuyerAdapter adapter = BuyerAdapter.this;
        PayListBean payListBean;

        DeleteClickListener(PayListBean payListBean) {
            this.payListBean = payListBean;
        }

        @Override
        public void onClick(View v) {
            deleteDialog.setContent("是否确认删除?");
            deleteDialog.setLeftButton("否", new ILftTwoButtonDialogOnSureListener() {
                @Override
                public void onSure() {
                    deleteDialog.dismiss();
                }
            });
            deleteDialog.setRightButton("是", new ILftTwoButtonDialogOnSureListener() {
                @Override
                public void onSure() {
                    deleteDialog.dismiss();
                    // Removal goes by idNo; then every row is redrawn because the positions after
                    // the removed entry shift.
                    removeBuyerByIdNo(payListBean.getIdNo());
                    BuyerAdapter.this.notifyDataSetChanged();
                }
            });
            deleteDialog.show();
        }
    }

    /**
     * Removes the first entry whose idNo equals the argument. Unless that entry itself had a
     * sign4Id, it also unlinks the removed idNo from the sign4Id of every remaining entry. It does
     * not refresh the view.
     */
    public void removeBuyerByIdNo(@NonNull String idNo) {
        PayListBean removeBuyerBean = null;
        for (PayListBean payListBean : payList) {
            if (idNo.equals(payListBean.getIdNo())) {
                removeBuyerBean = payListBean;
                break;
            }
        }
        boolean isRemoveSuccess = removeBuyerBean != null && payList.remove(removeBuyerBean);

        if (!isRemoveSuccess) {
            return;
        }

        // If the removed entry had a non-empty sign4Id, the method returns here and no other
        // entry's sign4Id or sign4IdName changes.
        if (!TextUtils.isEmpty(removeBuyerBean.getSign4Id())) { // 如果删除的时代理人
            return;
        }

        // Each remaining entry keeps sign4Id as comma-separated idNos and sign4IdName as names in
        // the same order. The code relies on that pairing and removes the name at the same index
        // as the id.
        for (PayListBean payListBean : payList) {
            String sign4Id = payListBean.getSign4Id();
            String sign4IdName = payListBean.getSign4IdName();
            if (TextUtils.isEmpty(sign4Id)) {
                continue;
            }
            // Copied into an ArrayList because the list from Arrays.asList has a fixed size and
            // cannot remove items.
            List<String> idNoS = new ArrayList<>(Arrays.asList(sign4Id.split(",")));
            int findIndex = -1;
            for (int i = 0; i < idNoS.size(); i++) {
                // Compares whole items, so idNo "1" does not match "11".
                if (idNoS.get(i).equals(idNo)) {
                    findIndex = i;
                    break;
                }
            }

            if (findIndex != -1) { // 脱离出来
                List<String> nameS = new ArrayList<>(Arrays.asList(sign4IdName.split(",")));
                idNoS.remove(findIndex);
                nameS.remove(findIndex);
                String result1 = "";
                String result2 = "";
                // Rejoins with commas: removing 12 from "11,12,13" with names "A,B,C" gives
                // "11,13" and "A,C".
                for (int i = 0; i < idNoS.size(); i++) {
                    result1 += idNoS.get(i) + ",";
                    result2 += nameS.get(i) + ",";
                }
                // Drops the trailing comma. When the removed id was the only one, both strings
                // stay empty.
                if (!TextUtils.isEmpty(result1) && !TextUtils.isEmpty(result2)) {
                    result1 = result1.substring(0, result1.length() - 1);
                    result2 = result2.substring(0, result2.length() - 1);
                }
                payListBean.setSign4Id(result1);
                payListBean.setSign4IdName(result2);

            }


        }
    }

    /**
     * Builds the list of agents the clicked entry may choose, with its current picks checked, and
     * opens the edit form for that entry.
     */
    private class EditClickListener implements View.OnClickListener {
        private PayListBean payListBean;

        EditClickListener(PayListBean payListBean) {
            this.payListBean = payListBean;
        }

        @Override
        public void onClick(View v) {
            serverApi.createObservable(new CheckLoginInfo());

            List<DelegateInfoBean> delegates = getDelegateCandidates();
            boolean isNotifyBuyerClear = true;

            // 删除自己
            ListIterator<DelegateInfoBean> iterator = delegates.listIterator();
            while (iterator.hasNext()) {
                DelegateInfoBean next = iterator.next();
                // An entry cannot act for itself. Finding it in the pool also shows that it is
                // free, which stops the clearing below.
                if (next.getIdNo().equals(payListBean.getIdNo())) {
                    iterator.remove();
                    isNotifyBuyerClear = false;
                }
            }

            String sign4Id = payListBean.getSign4Id();
            // A non-"2" entry without a sign4Id is missing from the pool only when another entry
            // already lists its idNo in sign4Id. Such an entry gets an empty list and cannot pick
            // anyone.
            if (TextUtils.isEmpty(sign4Id) && !"2".equals(payListBean.getClient())) {
                if (isNotifyBuyerClear) {
                    delegates.clear();
                }
            } else {
                // Current picks are looked up by idNo and inserted at index 0 as checked items, so
                // "11,12" ends up as 12, 11 ahead of the free candidates. The pool excludes listed
                // ids, so no pick appears twice. Ids with no matching entry are skipped.
                String[] split = TextUtils.isEmpty(sign4Id) ? new String[0] : sign4Id.split(",");
                for (String s : split) {
                    for (PayListBean payListBean1 : payList) {
                        if (!s.equals(payListBean1.getIdNo())) {
                            continue;
                        }
                        DelegateInfoBean delegateInfoBean = new DelegateInfoBean();
                        delegateInfoBean.setIdNo(payListBean1.getIdNo());
                        delegateInfoBean.setName(payListBean1.getName());
                        delegateInfoBean.setChose(true);
                        delegateInfoBean.setCertNo(payListBean1.getCertNo());
                        delegates.add(0, delegateInfoBean);
                        break;
                    }
                }
            }

            // REQUEST_CODE (1001) is the request code the result for this edit comes back under.
            EditOrAddClientInfoActivity.start(activity, EditOrAddClientInfoActivity.REQUEST_CODE, payListBean, delegates, sellerBuyerInfo);
        }
    }


    /**
     * Toggles its entry and clears all others, so at most one payer stays. With A as payer,
     * clicking B leaves only B; clicking B again leaves none, and hasPayer then returns false.
     */
    private class PayerClickListener implements View.OnClickListener {
        private PayListBean payListBean;

        PayerClickListener(PayListBean payListBean) {
            this.payListBean = payListBean;
        }

        @Override
        public void onClick(View v) {
            payListBean.setIsPayMan("1".equals(payListBean.getIsPayMan()) ? "0" : "1");
            for (PayListBean tempPayListBean : payList) {
                if (tempPayListBean != payListBean) {
                    tempPayListBean.setIsPayMan("0");
                }
            }
            BuyerAdapter.this.notifyDataSetChanged();
        }
    }

    /**
     * Makes the entries with this idNo the payer and unflags every other entry.
     */
    private void markPayerByIdNo(@NonNull String idNo) {
        for (PayListBean payListBean : payList) {
            if (idNo.equals(payListBean.getIdNo())) {
                payListBean.setIsPayMan("1");
            } else {
                payListBean.setIsPayMan("0");
            }
        }
    }

    /**
     * Copies the editable fields from newInfo onto the first entry with the same idNo. Client and
     * isMineAdd keep their values, and nothing happens when no entry matches. The caller has to
     * refresh the view.
     */
    public void updateBuyer(PayListBean newInfo) {
        PayListBean updateBean = null;
        for (PayListBean payListBean : payList) {
            if (payListBean.getIdNo().equals(newInfo.getIdNo())) {
                updateBean = payListBean;
                break;
            }
        }

        if (updateBean != null) {
            updateBean.setCertTypeId(newInfo.getCertTypeId());
            updateBean.setCertTypeName(newInfo.getCertTypeName());
            updateBean.setCertNo(newInfo.getCertNo());
            updateBean.setName(newInfo.getName());
            updateBean.setSign4Id(newInfo.getSign4Id());
            updateBean.setSign4IdName(newInfo.getSign4IdName());
            updateBean.setPhone(newInfo.getPhone());
            // A current payer takes newInfo's flag, so the edit can unset it and leave no payer. A
            // non-payer that newInfo marks as payer becomes the only payer through
            // markPayerByIdNo.
            if ("1".equals(updateBean.getIsPayMan())) {
                updateBean.setIsPayMan(newInfo.getIsPayMan());
            } else {
                if ("1".equals(newInfo.getIsPayMan())) {
                    markPayerByIdNo(updateBean.getIdNo());
                }
            }
        }
    }

    /**
     * Appends the entry, keeps a single payer when the new entry is one, then regroups the list;
     * the view is not refreshed here.
     */
    public void addBuyer(PayListBean payListBean) {
        payList.add(payListBean);
        if ("1".equals(payListBean.getIsPayMan())) {
            markPayerByIdNo(payListBean.getIdNo());
        }
        sortBuyers();
    }

    /**
     * Keeps element 0 first, then the client "1" entries, then all others, each group in its prior
     * order: [B, agent D, co-buyer C] becomes [B, C, D]. The list must not be empty.
     */
    private void sortBuyers() {
        List<PayListBean> favoredSellerBuyers = new ArrayList<>();
        favoredSellerBuyers.add(payList.get(0));

        List<PayListBean> commonSellerBuyers = new ArrayList<>();
        List<PayListBean> agents = new ArrayList<>();
        for (int i = 1; i < payList.size(); i++) {
            PayListBean payListBean = payList.get(i);
            if ("1".equals(payListBean.getClient())) {
                commonSellerBuyers.add(payListBean);
            } else {
                agents.add(payListBean);
            }
        }

        payList.clear();
        payList.addAll(favoredSellerBuyers);
        payList.addAll(commonSellerBuyers);
        payList.addAll(agents);
    }

    /**
     * Can return false after the only payer is unticked, or after updateBuyer unsets the payer
     * flag.
     */
    public boolean hasPayer() {
        for (PayListBean payListBean : payList) {
            if ("1".equals(payListBean.getIsPayMan())) {
                return true;
            }
        }
        return false;
    }

    /**
     * 获取备选代理人列表,可做代理的人是买方和其它的共同买方
     */
    @NonNull
    public List<DelegateInfoBean> getDelegateCandidates() {
        List<DelegateInfoBean> delegates = new ArrayList<>();
        String disableSign4IdS = "";
        for (PayListBean buyer : payList) {
            // Joins every non-empty sign4Id with a leading comma: "11,12" and "13" give
            // ",11,12,13", which lists every idNo that some entry already signs for.
            disableSign4IdS = TextUtils.isEmpty(buyer.getSign4Id()) ? disableSign4IdS : (disableSign4IdS + "," + buyer.getSign4Id());
        }
        for (PayListBean buyer : payList) {
            // Entries with client "2", or with their own sign4Id, are never candidates.
            if ("2".equals(buyer.getClient())
                    || !TextUtils.isEmpty(buyer.getSign4Id())) {
                continue;
            }
            String idNo = buyer.getIdNo();
            // The pattern matches idNo only as a whole item between commas or at either end: "12"
            // is found in ",11,12,13", but "1" is not.
            Pattern pattern = Pattern.compile("," + idNo + ",|^" + idNo + ",|," + idNo + "$");
            Matcher matcher = pattern.matcher(disableSign4IdS);
            boolean find = matcher.find();
            if (find) { // 说明被选过,不能出现在本次的
                continue;
            }

            DelegateInfoBean delegateInfo = new DelegateInfoBean();
            delegateInfo.setIdNo(buyer.getIdNo());
            delegateInfo.setName(buyer.getName());
            delegateInfo.setCertNo(buyer.getCertNo());
            delegates.add(delegateInfo);
        }
        return delegates;
    }
}
