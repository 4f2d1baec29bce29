/*
 * Looks up the amount text, the name text and the verification icon of one recipient row by ID and
 * assigns them to RecvMoneyManViewHolder. unbind sets those three fields and its own target back
 * to null.
 */
package com.prinotix.middleman.module.beijing.order.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbetra.app.yl.R;
import com.prinotix.base.ui.CustomFontTextView;

public class RecvMoneyManListAdapter$RecvMoneyManViewHolder_ViewBinding implements Unbinder {
    private RecvMoneyManListAdapter.RecvMoneyManViewHolder target;

    @UiThread
    public RecvMoneyManListAdapter$RecvMoneyManViewHolder_ViewBinding(RecvMoneyManListAdapter.RecvMoneyManViewHolder target, View source) {
        this.target = target;

        target.txtRecvMoneyNum = Utils.findRequiredViewAsType(source, R.id.txt_recv_money_num, "field 'txtRecvMoneyNum'", CustomFontTextView.class);
        target.txtRecvMoneyName = Utils.findRequiredViewAsType(source, R.id.txt_recv_money_name, "field 'txtRecvMoneyName'", CustomFontTextView.class);
        // The icon must be an ImageView. Any other view type under this ID fails with an exception
        // naming imgRecvAuth.
        target.imgRecvAuth = Utils.findRequiredViewAsType(source, R.id.img_recv_auth, "field 'imgRecvAuth'", ImageView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        RecvMoneyManListAdapter.RecvMoneyManViewHolder target = this.target;
        // Throwing on a null target makes a second unbind an error rather than a silent no-op.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.txtRecvMoneyNum = null;
        target.txtRecvMoneyName = null;
        target.imgRecvAuth = null;

        this.target = null;
    }
}
