/*
 * Binds and releases the views of a MessageFragmentView: the constructor looks up four views in
 * the given root by id and stores them in the target's fields, and unbind clears them again. One
 * instance serves one bind and one unbind.
 */
package com.prinotix.middleman.module.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbetra.app.yl.R;
import com.prinotix.base.ui.view.canrefresh.CanRefreshLayout;

public class MessageFragmentView_ViewBinding implements Unbinder {
    private MessageFragmentView target;

    @UiThread
    public MessageFragmentView_ViewBinding(MessageFragmentView target, View source) {
        this.target = target;

        // Each lookup is required, so a missing id or a view of another type makes construction
        // fail instead of leaving a null field.
        target.canContentView = Utils.findRequiredViewAsType(source, R.id.can_content_view, "field 'canContentView'", RecyclerView.class);
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", CanRefreshLayout.class);
        target.txtTitleCenter = Utils.findRequiredViewAsType(source, R.id.txt_title_center, "field 'txtTitleCenter'", TextView.class);
        target.txtBtnRight = Utils.findRequiredViewAsType(source, R.id.txt_btn_right, "field 'txtBtnRight'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MessageFragmentView target = this.target;
        // A second unbind finds the target already dropped and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.canContentView = null;
        target.refresh = null;
        target.txtTitleCenter = null;
        target.txtBtnRight = null;
    }
}
