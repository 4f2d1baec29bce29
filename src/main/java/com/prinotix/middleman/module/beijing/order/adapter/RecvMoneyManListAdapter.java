/*
 * Lists the recipients of one cash-distribution group. Each row shows the amount with a currency
 * sign, the name, and an icon that changes when the recipient's real-name value is "1".
 * RecvMoneyListAdapter sets the list when it binds a group row, and both the item count and the
 * binding read that same list.
 */
package com.prinotix.middleman.module.beijing.order.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belbetra.app.yl.R;
import com.prinotix.base.ui.CustomFontTextView;
import com.prinotix.middleman.module.beijing.order.bean.OrderDetailResponse;
import com.prinotix.middleman.module.main.adapter.BaseDelegateAdapter;
import com.bradania.library.core.common.util.ResUtils;

import java.util.List;

public class RecvMoneyManListAdapter extends BaseDelegateAdapter<RecvMoneyManListAdapter.RecvMoneyManViewHolder> {
    private List<OrderDetailResponse.RecvManBean> recvManList;

    public RecvMoneyManListAdapter(Activity activity) {
        super(activity);
    }

    /**
     * Keeps the given list itself without copying it, and triggers no redraw.
     */
    public void setRecvManList(List<OrderDetailResponse.RecvManBean> recvManList) {
        this.recvManList = recvManList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecvMoneyManViewHolder(inflater.inflate(R.layout.item_recv_money_man, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        OrderDetailResponse.RecvManBean recvManBean = recvManList.get(position);
        if (recvManBean != null) {
            RecvMoneyManViewHolder viewHolder = (RecvMoneyManViewHolder) holder;
            // The amount is appended to the sign as it comes. For example, amount 1500 shows
            // "¥1500", and a null amount shows "¥null".
            viewHolder.txtRecvMoneyNum.setText("¥" + recvManBean.getAmount());
            viewHolder.txtRecvMoneyName.setText(recvManBean.getName());
            // The default icon is set first on every bind, so a recycled row that last showed a
            // verified recipient is reset before the check below.
            viewHolder.imgRecvAuth.setImageDrawable(ResUtils.getDrawable(R.drawable.shape_oval_999999));
            // Comparing from the literal keeps a null value from throwing. Any value other than
            // "1" keeps the default icon.
            if ("1".equals(recvManBean.getRealNameAuth())) {
                viewHolder.imgRecvAuth.setImageDrawable(ResUtils.getDrawable(R.drawable.shape_oval_ff8989));
            }
        }
    }

    @Override
    public int getItemCount() {
        // A list that was never set counts as empty.
        return recvManList == null ? 0 : recvManList.size();
    }

    static class RecvMoneyManViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txt_recv_money_num)
        CustomFontTextView txtRecvMoneyNum;
        @BindView(R.id.txt_recv_money_name)
        CustomFontTextView txtRecvMoneyName;
        @BindView(R.id.img_recv_auth)
        ImageView imgRecvAuth;

        public RecvMoneyManViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
