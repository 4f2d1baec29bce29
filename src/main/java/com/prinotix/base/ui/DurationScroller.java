/*
 * Scroller whose scrolls always last the configured duration, 1500 ms unless changed, whatever
 * duration the caller passes.
 */
package com.prinotix.base.ui;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

public class DurationScroller extends Scroller {

    // 1.5秒
    private int duration = 1500;

    public DurationScroller(Context context) {
        super(context);
    }

    public DurationScroller(Context context, Interpolator interpolator) {
        super(context, interpolator);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        // The duration argument is ignored in favour of the field, so callers cannot shorten or
        // lengthen a scroll.
        super.startScroll(startX, startY, dx, dy, this.duration);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy) {
        super.startScroll(startX, startY, dx, dy, duration);
    }

    /**
     * Scroller.getDuration is final and tells the running scroll's duration; this tells the one set
     * here.
     */
    public int getScrollDuration() {
        return duration;
    }

    /**
     * 设置滚动时间
     *
     * @param duration
     */
    public void setDuration(int duration) {
        // Only scrolls started after this call use the new value.
        this.duration = duration;
    }
}
