/*
 * Puts an image and two text views into the fund adapter's header holder by view id, and releases
 * them in unbind.
 */
package com.prinotix.middleman.module.order.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbetra.app.yl.R;
import com.prinotix.base.ui.CustomFontTextView1;

public class SettingUpFundTypeMoneyAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
    @UiThread
    public SettingUpFundTypeMoneyAdapter$HeaderViewHolder_ViewBinding(SettingUpFundTypeMoneyAdapter.HeaderViewHolder headerViewHolder, View view) {
        this.target = headerViewHolder;
        // Each lookup throws IllegalStateException naming the field if the row lacks the id or the
        // view has a different type, so a layout used for this holder must contain all three ids.
        headerViewHolder.img = Utils.findRequiredViewAsType(view, R.id.img, "field 'img'", ImageView.class);
        headerViewHolder.tvDescribe = Utils.findRequiredViewAsType(view, R.id.tv_describe, "field 'tvDescribe'", CustomFontTextView1.class);
        headerViewHolder.tvFundNum = Utils.findRequiredViewAsType(view, R.id.tv_fund_num, "field 'tvFundNum'", CustomFontTextView1.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SettingUpFundTypeMoneyAdapter.HeaderViewHolder your = this.target;
        if (your == null)
            throw new IllegalStateException("Bindings already cleared.");
        // Clearing the target first turns any repeat unbind into the exception above.
        this.target = null;
        your.img = null;
        your.tvDescribe = null;
        your.tvFundNum = null;
    }

    private SettingUpFundTypeMoneyAdapter.HeaderViewHolder target;
}
