/*
 * Base for item views that routes view clicks into handleItemClick, and only when isClickAllowed()
 * returns true. Subclasses override that hook, which does nothing by default.
 */
package com.prinotix.base.mvp.view;

import android.view.View;

import com.bradania.library.mvp.view.BaseView;

/**
 * Item视图抽象类，继承自BaseView，屏蔽onViewClick()的调用
 */
public abstract class BaseItemView extends BaseView{
    @Override
    @Deprecated
    protected  void onViewClick(int viewId, View view) {
        if (isClickAllowed()) {
            handleItemClick(viewId,view);
        }
    }

    protected  void handleItemClick(int viewId, View view) {

    }
}
