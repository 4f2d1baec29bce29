/*
 * Base for full-width dialogs that, unlike BaseDialog, stretch the content view before initViews
 * runs. It keeps a reference to that view so subclasses can look up children through findView.
 * Every click routed through onClick must pass the one-second guard before reaching onViewClick,
 * and setClickListeners wires several ids to one listener at once. loadData runs on every onStart.
 * The back key calls the onBackKey hook and is then still handled by Dialog as usual.
 */
package com.belbetra.commonwidget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.belbetra.app.yl.R;
import com.bradania.library.a.b.ui.ScreenUtils;

public abstract class TaggedDialog extends Dialog implements View.OnClickListener {

    private long lastClickTime = 0;

    /**
     * Holds the runtime subclass's simple name, because getClass() is evaluated on each instance.
     */
    protected String tag = getClass().getSimpleName();

    /**
     * Assigned only in adjustContentWidth during onCreate, and null before then.
     */
    private View contentView;

    public TaggedDialog(@NonNull Context context) {
        super(context, R.style.CommonDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before initViews so that contentView is already set for any findView calls made
        // there.
        adjustContentWidth();
        initViews();
    }

    private void adjustContentWidth() {
        contentView = findViewById(android.R.id.content);

        ViewGroup.LayoutParams hookLayoutParams = contentView.getLayoutParams();
        // Replaces only LinearLayout or FrameLayout parameters, using screen width and
        // MATCH_PARENT height; any other or null parameters leave the size unchanged.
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
        loadData();
    }

    /**
     * Receives the clicked view as well as its id; does nothing by default.
     */
    protected void onViewClick(int viewId, View view) {

    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        // Clicks inside the one-second window are dropped here, so onViewClick never sees them.
        if (checkClickInterval()) {
            onViewClick(viewId, v);
        }
    }

    /**
     * dialog 中自带的view内部防重复点击接口
     */
    protected boolean checkClickInterval() {
        // Shares lastClickTime with onClick, so calling this again inside onViewClick returns
        // false, since onClick has just stamped the time. Example: after a click accepted at 4200
        // ms, a click at 5000 is rejected (800 ms) and one at 5300 passes (1100 ms).
        long curTime = System.currentTimeMillis();
        if (curTime - lastClickTime > 1000) {
            lastClickTime = curTime;
            return true;
        }
        return false;
    }

    /**
     * Searches only inside the content view and works only after onCreate, because contentView is
     * null before then. The return type is set by the caller's assignment, so a wrong type fails
     * there with ClassCastException.
     */
    protected <T extends View> T findView(int viewId) {
        return contentView.findViewById(viewId);
    }

    public void setClickListeners(View.OnClickListener listener, int... ids) {
        // An explicitly null array returns at once; an empty one simply loops zero times.
        if (ids == null) {
            return;
        }
        for (int id : ids) {
            View v = findView(id);
            // Ids that are not found inside the content view are skipped silently.
            if (v != null) {
                v.setOnClickListener(listener);
            }
        }
    }

    protected abstract void initViews();

    protected abstract void loadData();

    @Override
    public boolean onKeyDown(int keyCode, @NonNull KeyEvent event) {
        // onBackKey is only a notification; the event always continues to Dialog's default
        // handling, so overriding onBackKey cannot stop the normal back behaviour.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBackKey();

        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * A hook for subclasses; it does nothing by default.
     */
    protected void onBackKey() {
        // not intercept
    }
}
