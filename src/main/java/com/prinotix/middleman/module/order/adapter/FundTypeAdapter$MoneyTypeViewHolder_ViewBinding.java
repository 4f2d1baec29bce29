/*
 * Connects the five view fields of a fund-type row holder to the views of its row layout, and
 * later clears them. The constructor looks each view up by id in the inflated row and casts it to
 * the field's type. unbind drops the holder and nulls the same fields.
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

/**
 * Binds and unbinds the views of {@link FundTypeAdapter.MoneyTypeViewHolder}.
 */
public class FundTypeAdapter$MoneyTypeViewHolder_ViewBinding implements Unbinder {

    private FundTypeAdapter.MoneyTypeViewHolder target;

    @UiThread
    public FundTypeAdapter$MoneyTypeViewHolder_ViewBinding(FundTypeAdapter.MoneyTypeViewHolder target, View source) {
        this.target = target;

        // Each lookup fails if the id is missing or the view has another type. The message names
        // the field, so a layout change points straight at the holder field it broke.
        target.imgFoundSelect = Utils.findRequiredViewAsType(source, R.id.img_found_select, "field 'imgFoundSelect'", ImageView.class);
        target.imgFoundType = Utils.findRequiredViewAsType(source, R.id.img_found_type, "field 'imgFoundType'", ImageView.class);
        target.imgPayFinish = Utils.findRequiredViewAsType(source, R.id.img_pay_finish, "field 'imgPayFinish'", ImageView.class);
        target.txtFoundTitle = Utils.findRequiredViewAsType(source, R.id.txt_found_title, "field 'txtFoundTitle'", CustomFontTextView.class);
        target.txtAwaitAmount = Utils.findRequiredViewAsType(source, R.id.txt_await_amount, "field 'txtAwaitAmount'", CustomFontTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FundTypeAdapter.MoneyTypeViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields is what lets the null check above catch a second
        // unbind call.
        this.target = null;

        target.imgFoundSelect = null;
        target.imgFoundType = null;
        target.imgPayFinish = null;
        target.txtFoundTitle = null;
        target.txtAwaitAmount = null;
    }
}
