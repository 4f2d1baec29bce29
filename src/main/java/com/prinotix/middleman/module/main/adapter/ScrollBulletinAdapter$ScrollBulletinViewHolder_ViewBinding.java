/*
 * Fills viewScorllY on the bulletin section holder by finding the view with id view_scorll_y in
 * the row view and checking that it is a CarouselOnYView; otherwise it throws, naming the field.
 * unbind clears the holder's reference and the stored target, so a second call throws
 * IllegalStateException.
 */
package com.prinotix.middleman.module.main.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbetra.app.yl.R;
import com.prinotix.base.ui.CarouselOnYView;

public class ScrollBulletinAdapter$ScrollBulletinViewHolder_ViewBinding implements Unbinder {
    private ScrollBulletinAdapter.ScrollBulletinViewHolder target;

    @UiThread
    public ScrollBulletinAdapter$ScrollBulletinViewHolder_ViewBinding(ScrollBulletinAdapter.ScrollBulletinViewHolder target, View source) {
        this.target = target;

        target.viewScorllY = Utils.findRequiredViewAsType(source, R.id.view_scorll_y, "field 'viewScorllY'", CarouselOnYView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ScrollBulletinAdapter.ScrollBulletinViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewScorllY = null;
    }
}
