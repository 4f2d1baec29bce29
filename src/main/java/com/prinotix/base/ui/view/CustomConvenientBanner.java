/*
 * Banner that keeps an enclosing CanRefreshLayout out of its touch gestures. Once
 * setmCanRefreshLayout has supplied the layout, every touch event except ACTION_UP calls
 * requestDisallowInterceptTouchEvent(true) on it. The call is made at the dispatch, intercept and
 * handling stages. With no layout set, each override just defers to ConvenientBanner.
 */
package com.prinotix.base.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.prinotix.base.ui.view.canrefresh.CanRefreshLayout;

public class CustomConvenientBanner extends ConvenientBanner {
    /**
     * Optional; stays null until setmCanRefreshLayout is called, and null skips every request
     * below.
     */
    private CanRefreshLayout refreshLayout;

    public CustomConvenientBanner(Context context) {
        super(context);
    }

    public void setmCanRefreshLayout(CanRefreshLayout refreshLayout) {
        this.refreshLayout = refreshLayout;
    }

    public CustomConvenientBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomConvenientBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The same check is repeated in onTouchEvent and onInterceptTouchEvent, so the request is
        // renewed whichever of the three paths an event reaches.
        if (refreshLayout != null && ev.getAction()!=MotionEvent.ACTION_UP)
            refreshLayout.requestDisallowInterceptTouchEvent(true);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (refreshLayout != null && ev.getAction()!=MotionEvent.ACTION_UP)
            refreshLayout.requestDisallowInterceptTouchEvent(true);
        return super.onTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (refreshLayout != null && ev.getAction()!=MotionEvent.ACTION_UP)
            refreshLayout.requestDisallowInterceptTouchEvent(true);
        return super.onInterceptTouchEvent(ev);
    }
}
