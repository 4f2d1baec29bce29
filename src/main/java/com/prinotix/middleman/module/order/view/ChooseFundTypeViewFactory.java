/*
 * Supplies vlayout with a layout view. Each generateLayoutView call returns a new, empty ImageView
 * built from the given context.
 */
package com.prinotix.middleman.module.order.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;

import com.alibaba.android.vlayout.LayoutViewFactory;

 class ChooseFundTypeViewFactory implements LayoutViewFactory {
    final ChooseFundTypeDelegate delegate ;
    ChooseFundTypeViewFactory(ChooseFundTypeDelegate delegate){
        this.delegate = delegate;
    }
    @Override
    public View generateLayoutView(@NonNull Context context) {
        // A fresh ImageView is made on every call, so no view instance is shared between layouts.
        return new ImageView(context);
    }
}
