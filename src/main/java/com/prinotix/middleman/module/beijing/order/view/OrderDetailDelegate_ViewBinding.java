/*
 * Binds the ten public view fields of an OrderDetailDelegate to views found in a source view, and
 * later sets them back to null. The constructor does every lookup at once, in field declaration
 * order, so the delegate's fields are usable as soon as it returns. unbind reverses this and
 * leaves the binding unusable. Calling unbind twice throws, because the stored target is nulled on
 * the first call.
 */
package com.prinotix.middleman.module.beijing.order.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbetra.app.yl.R;
import com.prinotix.base.ui.CustomFontTextView;
import com.prinotix.base.ui.view.canrefresh.CanRefreshLayout;
import com.prinotix.base.ui.view.canrefresh.lft.LftLoadMoreView;
import com.prinotix.base.ui.view.canrefresh.lft.LftRefreshHeaderView;

public class OrderDetailDelegate_ViewBinding implements Unbinder {
    /**
     * Non-null only between construction and the first unbind.
     */
    private OrderDetailDelegate target;

    @UiThread
    public OrderDetailDelegate_ViewBinding(OrderDetailDelegate target, View source) {
        this.target = target;

        // Each lookup is required: a missing id or a view of another class makes the call throw
        // with the field name given here, and any fields assigned earlier in this constructor stay
        // set.
        target.imgBtnLeft = Utils
                .findRequiredViewAsType(source, R.id.img_btn_left, "field 'imgBtnLeft'", ImageView.class);
        target.txtTitleCenter = Utils
                .findRequiredViewAsType(source, R.id.txt_title_center, "field 'txtTitleCenter'", CustomFontTextView.class);
        target.imgIndex = Utils
                .findRequiredViewAsType(source, R.id.img_index, "field 'imgIndex'", ImageView.class);
        target.txtBtnRight = Utils
                .findRequiredViewAsType(source, R.id.txt_btn_right, "field 'txtBtnRight'", CustomFontTextView.class);
        target.imgBtnRight = Utils
                .findRequiredViewAsType(source, R.id.img_btn_right, "field 'imgBtnRight'", ImageView.class);
        target.relayoutToolBar = Utils
                .findRequiredViewAsType(source, R.id.relayout_tool_bar, "field 'relayoutToolBar'", RelativeLayout.class);
        // The refresh header, content list and footer are found by id in source itself rather than
        // inside refreshLayout, so they only need to appear somewhere under source.
        target.canRefreshHeader = Utils
                .findRequiredViewAsType(source, R.id.can_refresh_header, "field 'canRefreshHeader'", LftRefreshHeaderView.class);
        target.canContentView = Utils
                .findRequiredViewAsType(source, R.id.can_content_view, "field 'canContentView'", RecyclerView.class);
        target.canRefreshFooter = Utils
                .findRequiredViewAsType(source, R.id.can_refresh_footer, "field 'canRefreshFooter'", LftLoadMoreView.class);
        target.refreshLayout = Utils
                .findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", CanRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderDetailDelegate target = this.target;
        // Guards against a second unbind on the same binding.
        if (target == null) {throw new IllegalStateException("Bindings already cleared.");}
        this.target = null;

        // Nulling each field drops the delegate's references to these views; any field read after
        // this returns null.
        target.imgBtnLeft = null;
        target.txtTitleCenter = null;
        target.imgIndex = null;
        target.txtBtnRight = null;
        target.imgBtnRight = null;
        target.relayoutToolBar = null;
        target.canRefreshHeader = null;
        target.canContentView = null;
        target.canRefreshFooter = null;
        target.refreshLayout = null;
    }
}
