/*
 * Connects an OrderFragmentView to its inflated layout: the constructor resolves five views from
 * the given root by id and writes them into the target's public fields, and unbind drops the
 * target and sets those fields back to null. Each instance handles one bind followed by one
 * unbind.
 */
package com.prinotix.middleman.module.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbetra.app.yl.R;
import com.prinotix.base.ui.view.canrefresh.CanRefreshLayout;

public class OrderFragmentView_ViewBinding implements Unbinder {
    private OrderFragmentView target;

    @UiThread
    public OrderFragmentView_ViewBinding(OrderFragmentView target, View source) {
        this.target = target;

        // Required lookups make a missing id or a mismatched view type fail here, so after a
        // successful bind none of these fields is null.
        target.canContentView = Utils.findRequiredViewAsType(source, R.id.can_content_view, "field 'canContentView'", RecyclerView.class);
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", CanRefreshLayout.class);
        target.imgBtnLeft = Utils.findRequiredViewAsType(source, R.id.img_btn_left, "field 'imgBtnLeft'", ImageView.class);
        target.txtTitleCenter = Utils.findRequiredViewAsType(source, R.id.txt_title_center, "field 'txtTitleCenter'", TextView.class);
        target.txtBtnRight = Utils.findRequiredViewAsType(source, R.id.txt_btn_right, "field 'txtBtnRight'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderFragmentView target = this.target;
        // Calling unbind twice throws, because the first call nulls the target reference.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.canContentView = null;
        target.refresh = null;
        target.imgBtnLeft = null;
        target.txtTitleCenter = null;
        target.txtBtnRight = null;
    }
}
