/*
 * Stores the title and content text views of the single input row on the holder, and unbind nulls
 * both fields and the target, so a second unbind throws IllegalStateException.
 */
package com.prinotix.middleman.module.order.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbetra.app.yl.R;

public class ProtocolInputContentAdapter$MyViewHolder_ViewBinding implements Unbinder {
    private ProtocolInputContentAdapter.MyViewHolder target;

    @UiThread
    public ProtocolInputContentAdapter$MyViewHolder_ViewBinding(ProtocolInputContentAdapter.MyViewHolder target, View source) {
        this.target = target;

        target.tvDescribe = Utils.findRequiredViewAsType(source, R.id.tv_describe, "field 'tvDescribe'", TextView.class);
        // The content view is typed as a plain TextView, so the adapter can use only TextView
        // methods on it.
        target.edittvContent = Utils.findRequiredViewAsType(source, R.id.edittv_content, "field 'edittvContent'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        ProtocolInputContentAdapter.MyViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvDescribe = null;
        target.edittvContent = null;
    }
}
