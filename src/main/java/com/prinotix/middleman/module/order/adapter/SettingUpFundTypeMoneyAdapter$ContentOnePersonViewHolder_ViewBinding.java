/*
 * Puts the name and amount text views of the fund adapter's single-customer row holder into its
 * fields by view id, and releases them in unbind so the holder no longer references the row.
 */
package com.prinotix.middleman.module.order.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbetra.app.yl.R;
import com.prinotix.base.ui.CustomFontTextView1;

public class SettingUpFundTypeMoneyAdapter$ContentOnePersonViewHolder_ViewBinding implements Unbinder {
    @UiThread
    public SettingUpFundTypeMoneyAdapter$ContentOnePersonViewHolder_ViewBinding(SettingUpFundTypeMoneyAdapter.ContentOnePersonViewHolder contentOnePersonViewHolder, View view) {
        this.target = contentOnePersonViewHolder;
        // Each lookup throws IllegalStateException with the quoted field name if the view is
        // missing or is not a CustomFontTextView1.
        contentOnePersonViewHolder.tvDescribe = Utils.findRequiredViewAsType(view, R.id.tv_describe, "field 'tvDescribe'", CustomFontTextView1.class);
        contentOnePersonViewHolder.tvFundNum = Utils.findRequiredViewAsType(view, R.id.tv_fund_num, "field 'tvFundNum'", CustomFontTextView1.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SettingUpFundTypeMoneyAdapter.ContentOnePersonViewHolder your = this.target;
        if (your == null)
            throw new IllegalStateException("Bindings already cleared.");
        // Nulling the target before the fields makes any later unbind fail at the check above.
        this.target = null;
        your.tvDescribe = null;
        your.tvFundNum = null;
    }

    private SettingUpFundTypeMoneyAdapter.ContentOnePersonViewHolder target;
}
