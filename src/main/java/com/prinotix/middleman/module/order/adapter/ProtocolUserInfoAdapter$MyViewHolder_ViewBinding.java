/*
 * Stores the five views of the user info row on the holder: the certificate name label, its parent
 * layout, and the name, phone and certificate number edit fields. unbind nulls the stored target
 * first and then clears each view field, so any later unbind fails with IllegalStateException.
 */
package com.prinotix.middleman.module.order.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbetra.app.yl.R;
import com.prinotix.base.ui.ClearEditText;
import com.prinotix.base.ui.CustomFontTextView1;

public class ProtocolUserInfoAdapter$MyViewHolder_ViewBinding implements Unbinder {
    private ProtocolUserInfoAdapter.MyViewHolder target;

    @UiThread
    public ProtocolUserInfoAdapter$MyViewHolder_ViewBinding(ProtocolUserInfoAdapter.MyViewHolder target, View source) {
        this.target = target;

        // Each view is found by id and checked against its expected class, so a layout missing any
        // of these ids, or using a different view class, fails when the holder is built.
        target.tvCertificateName = Utils.findRequiredViewAsType(source, R.id.tv_certificate_name, "field 'tvCertificateName'", CustomFontTextView1.class);
        target.llCertificateParent = Utils.findRequiredViewAsType(source, R.id.ll_certificate_parent, "field 'llCertificateParent'", LinearLayout.class);
        target.edittvName = Utils.findRequiredViewAsType(source, R.id.edittv_name, "field 'edittvName'", ClearEditText.class);
        target.edittvPhone = Utils.findRequiredViewAsType(source, R.id.edittv_phone, "field 'edittvPhone'", ClearEditText.class);
        target.edittvCertificateNum = Utils.findRequiredViewAsType(source, R.id.edittv_certificate_num, "field 'edittvCertificateNum'", ClearEditText.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        ProtocolUserInfoAdapter.MyViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvCertificateName = null;
        target.llCertificateParent = null;
        target.edittvName = null;
        target.edittvPhone = null;
        target.edittvCertificateNum = null;
    }
}
