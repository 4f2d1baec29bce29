/*
 * Binds the five views of a business track row to the fields of
 * BusinessTrackAdapter.BusinessTrackViewHolder by resource id, and clears them on unbind. The
 * constructor fills the holder and keeps it, and unbind releases the holder and nulls every field,
 * so each binding can be unbound once.
 */
package com.prinotix.middleman.module.order.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbetra.app.yl.R;
import com.prinotix.base.ui.CustomFontTextView;

public class BusinessTrackAdapter$BusinessTrackViewHolder_ViewBinding implements Unbinder {

    /**
     * Holds the holder until unbind; null afterwards marks the binding as cleared.
     */
    private BusinessTrackAdapter.BusinessTrackViewHolder target;

    @UiThread
    public BusinessTrackAdapter$BusinessTrackViewHolder_ViewBinding(BusinessTrackAdapter.BusinessTrackViewHolder target,
                                                                    View source) {
        this.target = target;

        // Fails with an exception naming the field if the view is missing or of another type.
        target.txtBusinessData = Utils.findRequiredViewAsType(source, R.id.txt_business_data, "field 'txtBusinessData'", CustomFontTextView.class);
        target.imgBusinessState = Utils.findRequiredViewAsType(source, R.id.img_business_state, "field 'imgBusinessState'", ImageView.class);
        target.txtBusinessRemind = Utils.findRequiredViewAsType(source, R.id.txt_business_remind, "field 'txtBusinessRemind'", CustomFontTextView.class);
        // The divider views are looked up as plain View without a type check.
        target.diverTop = Utils.findRequiredView(source, R.id.view_diver_top, "field 'diverTop'");
        target.diverBottom = Utils.findRequiredView(source, R.id.view_diver_bottom, "field 'diverBottom'");
    }

    @Override
    @CallSuper
    public void unbind() {
        BusinessTrackAdapter.BusinessTrackViewHolder target = this.target;
        // A second unbind call throws instead of nulling fields again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The reference is dropped before the fields are nulled.
        this.target = null;

        target.txtBusinessData = null;
        target.imgBusinessState = null;
        target.txtBusinessRemind = null;
        target.diverTop = null;
        target.diverBottom = null;
    }
}
