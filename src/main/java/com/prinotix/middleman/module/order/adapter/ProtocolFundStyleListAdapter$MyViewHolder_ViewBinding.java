/*
 * Stores the three row views of a fund-type list item on the holder's fields when built with a row
 * view, and clears them on unbind so the holder no longer references those views.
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

public class ProtocolFundStyleListAdapter$MyViewHolder_ViewBinding implements Unbinder {
    private ProtocolFundStyleListAdapter.MyViewHolder target;

    @UiThread
    public ProtocolFundStyleListAdapter$MyViewHolder_ViewBinding(ProtocolFundStyleListAdapter.MyViewHolder target, View source) {
        this.target = target;

        // Each lookup is by id and checked against the expected view class, so a row layout that
        // lacks one of these ids fails here, when the holder is built.
        target.imgType = Utils.findRequiredViewAsType(source, R.id.img_type, "field 'imgType'", ImageView.class);
        target.tvDescribe = Utils.findRequiredViewAsType(source, R.id.tv_describe, "field 'tvDescribe'", CustomFontTextView1.class);
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", CustomFontTextView1.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        ProtocolFundStyleListAdapter.MyViewHolder target = this.target;
        // The target is nulled right after this check, so unbind runs only once; a second call
        // finds null and throws instead of clearing fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgType = null;
        target.tvDescribe = null;
        target.tvStatus = null;
    }
}
