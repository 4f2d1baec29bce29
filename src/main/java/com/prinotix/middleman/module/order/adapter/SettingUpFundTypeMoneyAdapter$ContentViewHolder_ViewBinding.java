/*
 * Puts the name label, amount input and receive-all view of the multi-customer row holder into its
 * fields by view id, and clears them in unbind. The holder's constructor builds its text watcher
 * right after binding, so the input and receive-all fields must already be set here.
 */
package com.prinotix.middleman.module.order.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbetra.app.yl.R;
import com.prinotix.base.ui.ClearEditText;
import com.prinotix.base.ui.CustomFontTextView;

public class SettingUpFundTypeMoneyAdapter$ContentViewHolder_ViewBinding implements Unbinder {
    @UiThread
    public SettingUpFundTypeMoneyAdapter$ContentViewHolder_ViewBinding(SettingUpFundTypeMoneyAdapter.ContentViewHolder contentViewHolder, View view) {
        this.target = contentViewHolder;
        contentViewHolder.tvName = Utils.findRequiredViewAsType(view, R.id.tv_name, "field 'tvName'", TextView.class);
        // The amount input must be a ClearEditText; any other view type under this id throws
        // IllegalStateException.
        contentViewHolder.edittvNum = Utils.findRequiredViewAsType(view, R.id.edittv_num, "field 'edittvNum'", ClearEditText.class);
        contentViewHolder.tvReceiveAllMoney = Utils.findRequiredViewAsType(view, R.id.tv_receive_all_money, "field 'tvReceiveAllMoney'", CustomFontTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SettingUpFundTypeMoneyAdapter.ContentViewHolder your = this.target;
        // A second unbind throws, because the first one nulled the target.
        if (your == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        your.tvName = null;
        your.edittvNum = null;
        your.tvReceiveAllMoney = null;
    }

    private SettingUpFundTypeMoneyAdapter.ContentViewHolder target;
}
