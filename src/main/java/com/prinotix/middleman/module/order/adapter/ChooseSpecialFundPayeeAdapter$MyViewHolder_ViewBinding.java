/*
 * Binds the two child views of a ChooseSpecialFundPayeeAdapter row, the description text and the
 * multi-choice view, by id into the holder, and nulls both fields on unbind. Construction fails if
 * either id is missing or holds a view of the wrong type.
 */
package com.prinotix.middleman.module.order.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbetra.app.yl.R;
import com.prinotix.base.ui.CustomFontTextView1;
import com.prinotix.middleman.module.order.ui.MultiItemChooseView;

public class ChooseSpecialFundPayeeAdapter$MyViewHolder_ViewBinding implements Unbinder {
    private ChooseSpecialFundPayeeAdapter.MyViewHolder holder;

    @UiThread
    public ChooseSpecialFundPayeeAdapter$MyViewHolder_ViewBinding(ChooseSpecialFundPayeeAdapter.MyViewHolder holder, View source) {
        this.holder = holder;
        holder.tvDescribeForMultiItemChose = Utils.findRequiredViewAsType(source, R.id.tv_describe_for_multi_item_chose, "field 'tvDescribeForMultiItemChose'", CustomFontTextView1.class);
        holder.multiItemChoose = Utils.findRequiredViewAsType(source, R.id.multi_item_choose, "field 'multiItemChoose'", MultiItemChooseView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        ChooseSpecialFundPayeeAdapter.MyViewHolder holder = this.holder;
        // A second unbind finds the holder already cleared and throws, so release happens once.
        if (holder == null) throw new IllegalStateException("Bindings already cleared.");
        this.holder = null;

        holder.tvDescribeForMultiItemChose = null;
        holder.multiItemChoose = null;
    }
}
