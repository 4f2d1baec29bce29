/*
 * Looks up the group-name text and the nested RecyclerView of a receive-money row by ID and
 * assigns them to RecvMoneyViewHolder. unbind clears both fields again.
 */
package com.prinotix.middleman.module.beijing.order.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbetra.app.yl.R;
import com.prinotix.base.ui.CustomFontTextView;

public class RecvMoneyListAdapter$RecvMoneyViewHolder_ViewBinding implements Unbinder {
    private RecvMoneyListAdapter.RecvMoneyViewHolder target;

    @UiThread
    public RecvMoneyListAdapter$RecvMoneyViewHolder_ViewBinding(RecvMoneyListAdapter.RecvMoneyViewHolder target, View source) {
        this.target = target;

        target.txtRecvName = Utils.findRequiredViewAsType(source, R.id.txt_recv_name, "field 'txtRecvName'", CustomFontTextView.class);
        target.listRecvManList = Utils.findRequiredViewAsType(source, R.id.list_recv_man_list, "field 'listRecvManList'", RecyclerView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        RecvMoneyListAdapter.RecvMoneyViewHolder target = this.target;
        // A binding can be cleared only once. After the first unbind the target is null, so any
        // later call throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.txtRecvName = null;
        target.listRecvManList = null;

        this.target = null;
    }
}
