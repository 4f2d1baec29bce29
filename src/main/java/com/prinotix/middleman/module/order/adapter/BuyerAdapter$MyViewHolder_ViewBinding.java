/*
 * Fills the view fields of a BuyerAdapter.MyViewHolder from an inflated row, and clears them again
 * when the row is released. The constructor looks up each of ten child views by id in the source
 * view, checks its type, and stores it in the matching holder field. unbind later nulls those same
 * ten fields. One binding object serves one holder, and unbind may succeed only once.
 */
package com.prinotix.middleman.module.order.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbetra.app.yl.R;
import com.prinotix.base.ui.CustomFontTextView1;

public class BuyerAdapter$MyViewHolder_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by the first unbind; the null value is what marks the
     * binding as released.
     */
    private BuyerAdapter.MyViewHolder holder;

    /**
     * Must run on the UI thread. Every lookup is required, so a row layout that lacks one of these
     * ids, or holds a view of another type there, fails here rather than at first use.
     */
    @UiThread
    public BuyerAdapter$MyViewHolder_ViewBinding(BuyerAdapter.MyViewHolder holder, View source) {
        this.holder = holder;
        // The quoted field name is used only in the error message when this lookup fails.
        holder.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", CustomFontTextView1.class);
        holder.tvClient = Utils.findRequiredViewAsType(source, R.id.tv_client, "field 'tvClient'", CustomFontTextView1.class);
        holder.tvPhoneNum = Utils.findRequiredViewAsType(source, R.id.tv_phone_num, "field 'tvPhoneNum'", CustomFontTextView1.class);
        holder.tvCertificateName = Utils.findRequiredViewAsType(source, R.id.tv_certificate_name, "field 'tvCertificateName'", CustomFontTextView1.class);
        holder.tvCertificateNum = Utils.findRequiredViewAsType(source, R.id.tv_certificate_num, "field 'tvCertificateNum'", CustomFontTextView1.class);
        holder.tvDelegateWhoSignName = Utils.findRequiredViewAsType(source, R.id.tv_delegate_who_sign_name, "field 'tvDelegateWhoSignName'", CustomFontTextView1.class);
        holder.llDelegateParent = Utils.findRequiredViewAsType(source, R.id.ll_delegate_parent, "field 'llDelegateParent'", LinearLayout.class);
        holder.imgChooseAsPayer = Utils.findRequiredViewAsType(source, R.id.img_choose_as_payer, "field 'imgChooseAsPayer'", ImageView.class);
        holder.tvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tvEdit'", CustomFontTextView1.class);
        holder.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", CustomFontTextView1.class);
    }

    /**
     * Drops the holder's view references so the row's views are no longer reachable through it; an
     * overriding subclass must call this.
     */
    @CallSuper
    @Override
    public void unbind() {
        BuyerAdapter.MyViewHolder holder = this.holder;
        // A second call finds the holder already null and throws, so each binding can be released
        // only once.
        if (holder == null) throw new IllegalStateException("Bindings already cleared.");
        this.holder = null;

        holder.tvName = null;
        holder.tvClient = null;
        holder.tvPhoneNum = null;
        holder.tvCertificateName = null;
        holder.tvCertificateNum = null;
        holder.tvDelegateWhoSignName = null;
        holder.llDelegateParent = null;
        holder.imgChooseAsPayer = null;
        holder.tvEdit = null;
        holder.tvDelete = null;
    }
}
