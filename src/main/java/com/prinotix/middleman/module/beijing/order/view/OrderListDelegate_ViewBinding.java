/*
 * Looks up the four refresh-related views of an OrderListDelegate by id in a source view and
 * stores them in its package-private fields. It can write those fields because it sits in the same
 * package. unbind clears the fields and the stored target, and a second unbind throws.
 */
package com.prinotix.middleman.module.beijing.order.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbetra.app.yl.R;
import com.prinotix.base.ui.view.canrefresh.CanRefreshLayout;
import com.prinotix.base.ui.view.canrefresh.lft.LftLoadMoreView;
import com.prinotix.base.ui.view.canrefresh.lft.LftRefreshHeaderView;

public class OrderListDelegate_ViewBinding implements Unbinder {
    /**
     * Null once unbind has run.
     */
    private OrderListDelegate target;

    @UiThread
    public OrderListDelegate_ViewBinding(OrderListDelegate target, View source) {
        this.target = target;

        target.canRefreshHeader = Utils
                .findRequiredViewAsType(source, R.id.can_refresh_header, "field 'canRefreshHeader'", LftRefreshHeaderView.class);
        target.canContentView = Utils
                .findRequiredViewAsType(source, R.id.can_content_view, "field 'canContentView'", RecyclerView.class);
        target.canRefreshFooter = Utils
                .findRequiredViewAsType(source, R.id.can_refresh_footer, "field 'canRefreshFooter'", LftLoadMoreView.class);
        // The refresh container here uses the id refresh, not refresh_layout as on the order
        // detail screen, so this layout must define that exact id.
        target.refresh = Utils
                .findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", CanRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderListDelegate target = this.target;
        // A null target means unbind already ran on this binding, so this call throws.
        if (target == null) {throw new IllegalStateException("Bindings already cleared.");}
        this.target = null;

        target.canRefreshHeader = null;
        target.canContentView = null;
        target.canRefreshFooter = null;
        target.refresh = null;
    }
}
