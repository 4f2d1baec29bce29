/*
 * Supplies vlayout with a new, unconfigured ImageView each time a layout helper asks for its
 * layout view, built in the context vlayout passes in; it keeps the CommonVlayoutDelegate given at
 * construction.
 */
package com.prinotix.base.other.vlayout;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;

import com.alibaba.android.vlayout.LayoutViewFactory;

class LayoutImageViewFactory implements LayoutViewFactory {
    final CommonVlayoutDelegate delegate;

    LayoutImageViewFactory(CommonVlayoutDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public View generateLayoutView(@NonNull Context context) {
        return new ImageView(context);
    }
}
