/*
 * Looks up the single recycler view of a MineFragmentView in the given root on construction and
 * sets it back to null on unbind.
 */
package com.prinotix.middleman.module.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbetra.app.yl.R;

public class MineFragmentView_ViewBinding implements Unbinder {
    private MineFragmentView target;

    @UiThread
    public MineFragmentView_ViewBinding(MineFragmentView target, View source) {
        this.target = target;

        // Binding fails here if the id is missing or the view found is not a RecyclerView.
        target.recyclerMine = Utils.findRequiredViewAsType(source, R.id.recycler_mine, "field 'recyclerMine'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MineFragmentView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is cleared before the field, so a repeated unbind throws.
        this.target = null;

        target.recyclerMine = null;
    }
}
