package com.prinotix.base.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

public class ObservableScrollView extends HorizontalScrollView{
    private ScrollViewListener scrollListener = null;

    public ObservableScrollView(Context context) {
        super(context);
    }

    public ObservableScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public ObservableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Passing null stops the callbacks.
     */
    public void setScrollViewListener(ScrollViewListener scrollViewListener) {
        this.scrollListener = scrollViewListener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        int ScrollViewMiddleLeft = this.getScrollX();
        // ScrollViewWidth holds half the view width. With a width of 1000, onScrolledRight fires
        // while moving right past scrollX 500, and onScrolledLeft while moving left below 250.
        // Either callback repeats on every qualifying scroll step, not just once.
        int ScrollViewWidth = this.getWidth() / 2;
        if (scrollListener != null) {
            if (l > oldl && ScrollViewMiddleLeft > ScrollViewWidth) {
                scrollListener.onScrolledRight(this, l, t, oldl, oldt);
            } else if (l < oldl && ScrollViewWidth / 2 > ScrollViewMiddleLeft) {
                scrollListener.onScrolledLeft(this, l, t, oldl, oldt);
            }
        }

    }

    public interface ScrollViewListener {

        /**
         * autoScroll to right
         * @param scrollView scrollView
         * @param x current x
         * @param y current y
         * @param oldx old x
         * @param oldy old y
         */
        void onScrolledRight(ObservableScrollView scrollView,
                             int x, int y, int oldx, int oldy);
        /**
         * scrolled back to left
         * @param scrollView scrollView
         * @param x current x
         * @param y current y
         * @param oldx old x
         * @param oldy old y
         */
        void onScrolledLeft(ObservableScrollView scrollView,
                            int x, int y, int oldx, int oldy);
    }


}
