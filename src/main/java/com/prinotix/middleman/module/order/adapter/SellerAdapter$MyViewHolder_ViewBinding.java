/*
 * Fills the nine view fields of a seller-list row holder from its inflated item view, and clears
 * them again on unbind. The constructor resolves each id under source through ButterKnife's Utils
 * and casts it to CustomFontTextView1 or LinearLayout. unbind reads the held target, forgets it,
 * and then nulls the same fields.
 */
package com.prinotix.middleman.module.order.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbetra.app.yl.R;
import com.prinotix.base.ui.CustomFontTextView1;

public class SellerAdapter$MyViewHolder_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind. unbind uses the null to detect a repeat
     * call.
     */
    private SellerAdapter.MyViewHolder target;

    @UiThread
    public SellerAdapter$MyViewHolder_ViewBinding(SellerAdapter.MyViewHolder target, View source) {
        this.target = target;

        // Each lookup throws when the id is missing from the layout or the view has another class,
        // and puts the quoted field name in the message.
        target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", CustomFontTextView1.class);
        target.tvClient = Utils.findRequiredViewAsType(source, R.id.tv_client, "field 'tvClient'", CustomFontTextView1.class);
        target.tvPhoneNum = Utils.findRequiredViewAsType(source, R.id.tv_phone_num, "field 'tvPhoneNum'", CustomFontTextView1.class);
        target.tvCertificateName = Utils.findRequiredViewAsType(source, R.id.tv_certificate_name, "field 'tvCertificateName'", CustomFontTextView1.class);
        target.tvCertificateNum = Utils.findRequiredViewAsType(source, R.id.tv_certificate_num, "field 'tvCertificateNum'", CustomFontTextView1.class);
        target.tvDelegateWhoSignName = Utils.findRequiredViewAsType(source, R.id.tv_delegate_who_sign_name, "field 'tvDelegateWhoSignName'", CustomFontTextView1.class);
        target.llDelegateParent = Utils.findRequiredViewAsType(source, R.id.ll_delegate_parent, "field 'llDelegateParent'", LinearLayout.class);
        target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tvEdit'", CustomFontTextView1.class);
        target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", CustomFontTextView1.class);
    }

    @CallSuper
    @Override public void unbind() {
        SellerAdapter.MyViewHolder target = this.target;
        // Guards against unbinding twice, which would otherwise act on a null target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvUserName = null;
        target.tvClient = null;
        target.tvPhoneNum = null;
        target.tvCertificateName = null;
        target.tvCertificateNum = null;
        target.tvDelegateWhoSignName = null;
        target.llDelegateParent = null;
        target.tvEdit = null;
        target.tvDelete = null;
    }
}
