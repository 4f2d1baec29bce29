/*
 * Lists an order's seller, co-owners and agents as rows in a vlayout DelegateAdapter section, and
 * keeps that owner list consistent as entries are added, edited or removed. Each owner carries an
 * idNo and a client code. It also carries sign4Id and sign4IdName, which are parallel
 * comma-separated lists of the ids and names of the owners it signs for. removeOwnerByIdNo and
 * getAvailableDelegates read and rewrite these lists, and EditOwnerClickListener builds the edit
 * screen's choices from them. A delete click opens a shared confirmation dialog. None of the
 * mutating methods calls a notify method, so the RecyclerView shows their changes only after a
 * notify call.
 */
package com.prinotix.middleman.module.order.adapter;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.prinotix.base.ui.dialog.LftTwoButtonDialog;
import com.prinotix.middleman.module.order.bean.SellerAndBuyerInfoResponse;
import com.prinotix.middleman.module.order.bean.SellerAndBuyerInfoResponse.GatListBean;
import com.prinotix.middleman.module.order.bean.other.DelegateInfoBean;
import com.prinotix.middleman.module.order.presenter.EditOrAddOwnerInfoActivity;
import com.bradania.library.ApplicationHolder;
import com.bradania.library.core.common.util.ResUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.ListIterator;
import java.util.regex.Pattern;

public class SellerAdapter extends DelegateAdapter.Adapter {

    private Activity activity;
    /**
     * Whatever list getGatList returned, changed in place. Display order is seller, then
     * co-owners, then agents, and sortOwners restores that order after each add.
     */
    private List<GatListBean> ownerList;
    private List<SellerAndBuyerInfoResponse.CertTypeListBean> certTypes;
    private SellerAndBuyerInfoResponse response;
    /**
     * One dialog is shared by all rows. Each delete click replaces its text and buttons before
     * showing it.
     */
    LftTwoButtonDialog confirmDialog;
    private ObservableFactory requestHelper = new RequestModelImpl(null);

    public SellerAdapter(Activity activity, SellerAndBuyerInfoResponse response) {
        this.response = response;
        ownerList = response.getGatList();
        certTypes = response.getCertTypeList();
        this.activity = activity;
        confirmDialog = new LftTwoButtonDialog(activity);
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        LinearLayoutHelper linearLayoutHelper = new LinearLayoutHelper();
        // Rows are stacked vertically, with a divider of the w20 dimension between them.
        linearLayoutHelper.setDividerHeight((int) ResUtils.getDimension(R.dimen.w20));
        return linearLayoutHelper;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItemViewHolder((MyViewHolder) holder, position);
    }

    public MyViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the application context rather than the activity.
        View viewDepoent = LayoutInflater.from(ApplicationHolder.getContext()).inflate(R.layout.item_seller_sell_and_common_and_delegate, parent, false);
        return new MyViewHolder(viewDepoent);
    }

    public void bindItemViewHolder(MyViewHolder holder, int position) {
        GatListBean owner = ownerList.get(position);

        String idNo = owner.getIdNo();

        String ownerSign4IdName = owner.getSign4IdName();
        // The branch is chosen by idNo "0" first, then by client "1"; any other owner is drawn as
        // an agent. Each branch sets the llDelegateParent and tvDelete visibility itself, because
        // recycled holders keep whatever the last row set.
        if ("0".equals(idNo)) { // sell
            holder.llDelegateParent.setVisibility(View.GONE);
            holder.tvDelete.setVisibility(View.GONE);
            String tag = "[卖方]";
            // A seller that signs for others gets the agent tag appended. It also gets a line
            // naming the owners it signs for, which uses the comma-joined sign4IdName as it
            // stands.
            if (!TextUtils.isEmpty(owner.getSign4Id())) {
                tag += "[代理人]";

                holder.llDelegateParent.setVisibility(View.VISIBLE);
                holder.tvDelegateWhoSignName.setText(new StringBuilder().append("代").append(ownerSign4IdName).append("签约").toString());
            } else {
                holder.llDelegateParent.setVisibility(View.GONE);
            }
            holder.tvClient.setText(tag);
        } else if ("1".equals(owner.getClient())) { // common
            // when signStatus is "1", only owners added in this session can be deleted
            if ("1".equals(response.getSignStatus()) && !owner.isMineAdd()) {
                holder.tvDelete.setVisibility(View.GONE);
            } else {
                holder.tvDelete.setVisibility(View.VISIBLE);
            }
            String tag = "[共有权人]";
            if (!TextUtils.isEmpty(owner.getSign4Id())) {
                tag += "[代理人]";

                holder.llDelegateParent.setVisibility(View.VISIBLE);
                holder.tvDelegateWhoSignName.setText(new StringBuilder().append("代").append(ownerSign4IdName).append("签约").toString());
            } else {
                holder.llDelegateParent.setVisibility(View.GONE);
            }
            holder.tvClient.setText(tag);
        } else { // delegate
            // An agent row always shows the principal line. That line holds a fixed no-signing
            // text when sign4IdName is empty.
            holder.llDelegateParent.setVisibility(View.VISIBLE);
            holder.tvClient.setText("[代理人]");

            holder.tvDelete.setVisibility(View.VISIBLE);
            holder.tvDelegateWhoSignName.setText(TextUtils.isEmpty(ownerSign4IdName) ? "不代签约" : "代" + ownerSign4IdName + "签约");
        }

        // New listeners are attached on every bind, so clicks act on this row's owner and not on
        // one that a recycled holder showed before.
        holder.tvDelete.setOnClickListener(new DeleteOwnerClickListener(owner));
        holder.tvEdit.setOnClickListener(new EditOwnerClickListener(owner));

        holder.tvUserName.setText(owner.getName());
        holder.tvPhoneNum.setText(owner.getPhone());
        holder.tvCertificateName.setText(owner.getCertTypeName());
        holder.tvCertificateNum.setText(owner.getCertNo());
    }

    @Override
    public int getItemCount() {
        // ownerList must not be null here, because there is no null check.
        return ownerList.size();
    }

    /**
     * @param idNo uniq
     */
    public void removeOwnerByIdNo(@NonNull String idNo) {
        // Only the first owner with a matching idNo is removed. If none matches, nothing changes.
        GatListBean removedGatListBean = null; // 待删除
        for (GatListBean orderListBean : ownerList) {
            if (idNo.equals(orderListBean.getIdNo())) {
                removedGatListBean = orderListBean;
                break;
            }
        }
        // 并从list中移除
        boolean success = removedGatListBean != null && ownerList.remove(removedGatListBean);
        // References are stripped only when the removed owner itself signed for nobody. Its id is
        // then taken out of every other owner's sign4Id, together with the name at the same
        // position in sign4IdName. Example: sign4Id "1,3" with names "A,B", after removing "3",
        // becomes "1" and "A". Removing the only id leaves both strings empty.
        if (success && TextUtils.isEmpty(removedGatListBean.getSign4Id())) {
            /**
             * remove reference, while removed owner is not a delegate
             */
            for (GatListBean orderlistItem : ownerList) {
                String sign4Id = orderlistItem.getSign4Id();
                String sign4IdName = orderlistItem.getSign4IdName();
                if (TextUtils.isEmpty(sign4Id)) {
                    continue;
                }
                List<String> tempSign4Id = new ArrayList<>(Arrays.asList(sign4Id.split(",")));
                int index = -1;
                for (int i = 0; i < tempSign4Id.size(); i++) {
                    // Ids are compared as whole comma-split items, so removing "1" leaves "12"
                    // intact.
                    if (tempSign4Id.get(i).equals(idNo)) {
                        index = i;
                        break;
                    }
                }
                if (index != -1) {
                    // sign4IdName needs at least as many items as sign4Id; a shorter list makes
                    // remove throw IndexOutOfBoundsException.
                    List<String> tempSign4IdName = new ArrayList<>(Arrays.asList(sign4IdName.split(",")));
                    tempSign4Id.remove(index);
                    tempSign4IdName.remove(index);

                    String sign4IdString = "";
                    String sign4IdNameString = "";
                    for (int j = 0; j < tempSign4Id.size(); j++) {
                        sign4IdString += tempSign4Id.get(j) + ",";
                        sign4IdNameString += tempSign4IdName.get(j) + ",";
                    }
                    // When no items are left, both strings are empty and the trailing-comma trim
                    // is skipped.
                    if (!TextUtils.isEmpty(sign4IdString) && !TextUtils.isEmpty(sign4IdNameString)) {
                        sign4IdString = sign4IdString.substring(0, sign4IdString.length() - 1);// remove last comma
                        sign4IdNameString = sign4IdNameString.substring(0, sign4IdNameString.length() - 1);
                    }

                    orderlistItem.setSign4Id(sign4IdString);
                    orderlistItem.setSign4IdName(sign4IdNameString);
                }
            }
        }
    }

    /**
     * Copies the editable fields onto the listed owner that has the same idNo; that owner's idNo
     * and client are kept. An unknown idNo changes nothing, and a listed owner with a null idNo
     * throws NullPointerException.
     */
    public void updateOwner(GatListBean currentOwner) {
        GatListBean oldOwner = null;
        for (GatListBean item : ownerList) {
            if (item.getIdNo().equals(currentOwner.getIdNo())) {
                oldOwner = item;
                break;
            }
        }
        // 更新
        if (oldOwner != null) {
            oldOwner.setCertTypeId(currentOwner.getCertTypeId());
            oldOwner.setCertTypeName(currentOwner.getCertTypeName());
            oldOwner.setCertNo(currentOwner.getCertNo());
            oldOwner.setName(currentOwner.getName());
            oldOwner.setSign4Id(currentOwner.getSign4Id());
            oldOwner.setSign4IdName(currentOwner.getSign4IdName());
            oldOwner.setPhone(currentOwner.getPhone());
        }
    }

    /**
     * @param owner 新增id为最大值 + 1
     */
    public void addOwner(GatListBean owner) {
        // The new id is one above the largest numeric idNo present, counting from 0. Example: ids
        // "0", "1" and "3" give "4", and an empty list gives "1". A non-numeric idNo throws
        // NumberFormatException.
        int curMax = 0;
        for (GatListBean orderListBean : ownerList) {
            int idNo = Integer.parseInt(orderListBean.getIdNo());
            curMax = idNo > curMax ? idNo : curMax;
        }
        owner.setIdNo(curMax + 1 + "");
        ownerList.add(owner);

        /**
         * 保证0卖方，1共有权人，2代理人
         */
        sortOwners();
    }

    /**
     * Keeps the element at index 0 first as the seller, followed by client "1" owners and then all
     * others, each group in its existing order. It is called only after an add, so the list has an
     * element for get(0).
     */
    private void sortOwners() {
        List<GatListBean> sell = new ArrayList<>();
        sell.add(ownerList.get(0));
        List<GatListBean> common = new ArrayList<>();
        List<GatListBean> delegate = new ArrayList<>();
        for (int i = 1; i < ownerList.size(); i++) {
            GatListBean ownerListBean = ownerList.get(i);
            if ("1".equals(ownerListBean.getClient())) {
                common.add(ownerListBean);
            } else {
                delegate.add(ownerListBean);
            }
        }
        ownerList.clear();
        ownerList.addAll(sell);
        ownerList.addAll(common);
        ownerList.addAll(delegate);
    }

    /**
     * 列表内未代理他人、且未出现在任何sign4Id中的卖家和共有权人加入集合
     * 其中需要注意逗号"," 如1,12, 包含1不能包含12
     */
    @NonNull
    public List<DelegateInfoBean> getAvailableDelegates() {
        List<DelegateInfoBean> delegates = new ArrayList<>();
        // Every non-empty sign4Id is appended after a comma. Example: "1,3" and then "2" give
        // ",1,3,2".
        String tempSign4Id = "";
        for (GatListBean ownerListBean : ownerList) {
            tempSign4Id = !TextUtils.isEmpty(ownerListBean.getSign4Id()) ? tempSign4Id + "," + ownerListBean.getSign4Id() : tempSign4Id;
        }

        for (GatListBean ownerListBean : ownerList) {
            // Only non-agents that sign for nobody and appear in no sign4Id are offered.
            if (!"2".equals(ownerListBean.getClient())) { // 非代理人
                if (TextUtils.isEmpty(ownerListBean.getSign4Id())) {
                    String idNo = ownerListBean.getIdNo();
                    // The pattern matches the id only as a whole item between commas or at the
                    // end. Example: id "1" is not found in ",12,3", but id "2" is found in
                    // ",1,3,2".
                    String regex = "," + idNo + ",|^" + idNo + ",|," + idNo + "$";
                    Pattern pattern = Pattern.compile(regex);
                    java.util.regex.Matcher matcher = pattern.matcher(tempSign4Id);
                    boolean listedInSign4Id = matcher.find();
                    if (!listedInSign4Id) {
                        DelegateInfoBean delegate = new DelegateInfoBean();
                        delegate.setIdNo(ownerListBean.getIdNo());
                        delegate.setName(ownerListBean.getName());
                        delegate.setCertNo(ownerListBean.getCertNo());
                        delegates.add(delegate);
                    }
                }
            }
        }
        return delegates;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_user_name)
        CustomFontTextView1 tvUserName;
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
        @BindView(R.id.tv_edit)
        CustomFontTextView1 tvEdit;
        @BindView(R.id.tv_delete)
        CustomFontTextView1 tvDelete;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holds the clicked row's owner, and the dialog's button listeners receive this object.
     */
    class DeleteOwnerClickListener implements View.OnClickListener {
        final SellerAdapter adapter = SellerAdapter.this;

        GatListBean owner;

        DeleteOwnerClickListener(GatListBean owner) {
            this.owner = owner;
        }

        @Override
        public void onClick(View view) {
            confirmDialog.setContent("是否确认删除?");
            confirmDialog.setLeftButton("否", new SellerAdapterCancelClickListener(this));
            confirmDialog.setRightButton("是", new SellerAdapterConfirmClickListener(this));
            confirmDialog.show();
        }
    }

    private class EditOwnerClickListener implements View.OnClickListener {

        private GatListBean owner;

        EditOwnerClickListener(GatListBean owner) {
            this.owner = owner;
        }

        @Override
        public void onClick(View v) {
            // 初始化
            requestHelper.createObservable(new CheckLoginInfo());

            // The list is rebuilt on each click, so it reflects every change made since the
            // previous click.
            List<DelegateInfoBean> avaDelegates = getAvailableDelegates();

            ListIterator<DelegateInfoBean> listIterator = avaDelegates.listIterator();
            // 从可选集合中移除自己
            boolean isDelegate = true;
            // The whole list is scanned. isDelegate stays true only when the owner is absent from
            // the list.
            while (listIterator.hasNext()) {
                DelegateInfoBean member = listIterator.next();
                if (member.getIdNo().equals(owner.getIdNo())) {
                    listIterator.remove();
                    isDelegate = false;
                }
            }

            String sign4Id = owner.getSign4Id();

            // A non-agent that signs for nobody and is still free keeps the available list minus
            // itself as its choices.
            if (TextUtils.isEmpty(sign4Id) && !"2".equals(owner.getClient())) { // 未代理他人的卖家或共有权人
                if (isDelegate) { // 自己不在可选集合中，表示已被他人代理
                    avaDelegates.clear();
                }
            } else { // 该项是代理人或指定了代理对象，展示之前选中的
                // Each chosen id is inserted at the front, which reverses its order. Example:
                // "1,3" puts 3 before 1. An empty or missing sign4Id gives no ids.
                String[] selectedIdNos = TextUtils.isEmpty(sign4Id) ? new String[0] : sign4Id.split(",");
                for (String idNo : selectedIdNos) {
                    for (GatListBean orderListBean : ownerList) { // 添加被选中的成员到可选集合中
                        if (idNo.equals(orderListBean.getIdNo())) {
                            DelegateInfoBean delegateInfoBean = new DelegateInfoBean();
                            delegateInfoBean.setIdNo(orderListBean.getIdNo());
                            delegateInfoBean.setName(orderListBean.getName());
                            delegateInfoBean.setChose(true);
                            delegateInfoBean.setCertNo(orderListBean.getCertNo()); // 设置证件编号
                            avaDelegates.add(0, delegateInfoBean); // 放到前面
                            break;
                        }
                    }
                }
            }

            // Opens the editor with editRequestCode, passing along the owner, the choice list and
            // the response.
            EditOrAddOwnerInfoActivity.start(activity, EditOrAddOwnerInfoActivity.editRequestCode, owner, avaDelegates, response);

        }
    }
}
