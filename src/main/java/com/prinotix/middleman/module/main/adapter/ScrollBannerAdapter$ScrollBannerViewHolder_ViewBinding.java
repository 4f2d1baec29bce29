/*
 * Fills bannerHead on the banner section holder by finding the view with id banner_head in the row
 * view and checking that it is a CustomConvenientBanner; otherwise it throws, naming the field.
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
import com.prinotix.base.ui.view.CustomConvenientBanner;

public class ScrollBannerAdapter$ScrollBannerViewHolder_ViewBinding implements Unbinder {
    private ScrollBannerAdapter.ScrollBannerViewHolder target;

    @UiThread
    public ScrollBannerAdapter$ScrollBannerViewHolder_ViewBinding(ScrollBannerAdapter.ScrollBannerViewHolder target, View source) {
        this.target = target;

        target.bannerHead = Utils.findRequiredViewAsType(source, R.id.banner_head, "field 'bannerHead'", CustomConvenientBanner.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ScrollBannerAdapter.ScrollBannerViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.bannerHead = null;
    }
}
