/*
 * Base for full-width dialogs using the CommonDialog style. Creation runs the subclass hooks in a
 * fixed order: initViews, then stretching the content view to the screen width, then initData.
 * loadData runs on every onStart, so it repeats each time the dialog is shown again. Clicks reach
 * onViewClick by view id without throttling; subclasses opt into the one-second guard by calling
 * checkClickInterval themselves.
 */
package com.belbetra.commonwidget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.belbetra.app.yl.R;
import com.bradania.library.a.b.ui.ScreenUtils;

/**
 * Dialog 基类；添加了防止抖动处理
 */
public abstract class BaseDialog extends Dialog implements View.OnClickListener {

    private long lastClickTime = 0;

    public BaseDialog(Context context) {
        super(context, R.style.CommonDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The width is adjusted after initViews has built the views and before initData fills
        // them.
        initViews();
        onConfirm();
        initData();
    }

    /**
     * 将content宽度设置成屏幕宽度
     */
    private void onConfirm() {
        // Only LinearLayout or FrameLayout parameters are replaced. With any other parameter type,
        // or null parameters, the width stays as the layout set it. The height always becomes
        // MATCH_PARENT.
        View contentView = findViewById(android.R.id.content);

        ViewGroup.LayoutParams hookLayoutParams = contentView.getLayoutParams();
        int screenWidth = ScreenUtils.getDisplayMetrics().widthPixels;
        if (hookLayoutParams instanceof LinearLayout.LayoutParams) {
            contentView.setLayoutParams(new LinearLayout.LayoutParams(screenWidth, ViewGroup.LayoutParams.MATCH_PARENT));
        } else if (hookLayoutParams instanceof FrameLayout.LayoutParams) {
            contentView.setLayoutParams(new FrameLayout.LayoutParams(screenWidth, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs every time the dialog starts, not only when it is first created.
        loadData();
    }

    @Override
    public void onClick(View v) {
        // Passes on only the id, with no debouncing; handlers that need it must call
        // checkClickInterval.
        onViewClick(v.getId());
    }

    /**
     * Does nothing by default; subclasses override it to react to clicks by id.
     */
    protected void onViewClick(int id) {

    }


    public void configureCancelable(boolean cancelable) {
        setCancelable(cancelable);
    }

    /**
     * Accepts a click only when more than 1000 ms have passed since the last accepted one, and
     * only accepted clicks reset the timer. Because lastClickTime starts at 0, the first click
     * always passes. Example: after a click accepted at 5000 ms, a click at 5500 is rejected, and
     * one at 6200 is accepted because 1200 is measured from 5000.
     */
    protected boolean checkClickInterval() {
        long curTime = System.currentTimeMillis();
        if (curTime - lastClickTime > 1000) {
            lastClickTime = curTime;
            return true;
        }
        return false;
    }

    protected abstract void initViews();

    protected abstract void loadData();

    protected abstract void initData();

}
