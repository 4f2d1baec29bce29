/*
 * Looks up the header text of the protocol-info list by ID and assigns it to
 * ThawExamineProtocolInfoAdapter.HeaderViewHolder. unbind sets that field and its own target back
 * to null.
 */
package com.prinotix.middleman.module.beijing.order.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbetra.app.yl.R;
import com.prinotix.base.ui.CustomFontTextView1;

public class ThawExamineProtocolInfoAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
    private ThawExamineProtocolInfoAdapter.HeaderViewHolder target;

    @UiThread
    public ThawExamineProtocolInfoAdapter$HeaderViewHolder_ViewBinding(ThawExamineProtocolInfoAdapter.HeaderViewHolder target, View source) {
        this.target = target;

        // If the view under this ID is missing or has another type, the lookup fails with an
        // exception naming txtItemHeader.
        target.txtItemHeader = Utils.findRequiredViewAsType(source, R.id.txt_item_header, "field 'txtItemHeader'", CustomFontTextView1.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        ThawExamineProtocolInfoAdapter.HeaderViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.txtItemHeader = null;

        this.target = null;
    }
}
