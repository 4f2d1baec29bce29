/*
 * Copies the view references of one receipt-record row into its holder's fields, and later clears
 * them. The constructor looks up each id under source through ButterKnife's Utils and casts it to
 * the field's type. unbind then forgets the holder and nulls the same six fields.
 */
package com.prinotix.middleman.module.order.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbetra.app.yl.R;
import com.prinotix.base.ui.CustomFontTextView;

/**
 * Holds the bound holder until unbind. A null target marks the bindings as already cleared.
 */
public class ReceiptRecordAdapter$ReceiptRecordViewHolder_ViewBinding implements Unbinder {
    private ReceiptRecordAdapter.ReceiptRecordViewHolder target;

    @UiThread
    public ReceiptRecordAdapter$ReceiptRecordViewHolder_ViewBinding(ReceiptRecordAdapter.ReceiptRecordViewHolder target,
        View source) {
        this.target = target;

        // findRequiredViewAsType throws when an id is absent from the inflated layout or the view
        // is not of the requested class, and names the quoted field in the message, so the layout
        // and the holder must stay in step.
        target.txtCashierNoContent = Utils.findRequiredViewAsType(source, R.id.txt_cashierNo_content, "field 'txtCashierNoContent'", CustomFontTextView.class);
        target.txtPayTypeStrContent = Utils.findRequiredViewAsType(source, R.id.txt_payTypeStr_content, "field 'txtPayTypeStrContent'", CustomFontTextView.class);
        target.txtPayAmountContent = Utils.findRequiredViewAsType(source, R.id.txt_payAmount_content, "field 'txtPayAmountContent'", CustomFontTextView.class);
        target.txtStatusContent = Utils.findRequiredViewAsType(source, R.id.txt_status_content, "field 'txtStatusContent'", CustomFontTextView.class);
        target.txtCreateTimeContent = Utils.findRequiredViewAsType(source, R.id.txt_createTime_content, "field 'txtCreateTimeContent'", CustomFontTextView.class);
        target.llRecordDelete = Utils.findRequiredViewAsType(source, R.id.ll_record_delete, "field 'llRecordDelete'", LinearLayout.class);
    }

    @CallSuper
    @Override public void unbind() {
        ReceiptRecordAdapter.ReceiptRecordViewHolder target = this.target;
        // A second unbind call fails here rather than nulling the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtCashierNoContent = null;
        target.txtPayTypeStrContent = null;
        target.txtPayAmountContent = null;
        target.txtStatusContent = null;
        target.txtCreateTimeContent = null;
        target.llRecordDelete = null;
    }
}
