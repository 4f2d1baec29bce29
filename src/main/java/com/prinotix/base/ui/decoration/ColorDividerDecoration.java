/*
 * Draws a solid divider of a given color and thickness under RecyclerView rows. getItemOffsets
 * reserves the gap below each item, and onDraw fills that gap with a rectangle spanning the list's
 * padded width. Both methods read the same height, fixed at construction.
 */
package com.prinotix.base.ui.decoration;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * RecycleView的分隔线，可以指定颜色和间隔
 */
public class ColorDividerDecoration extends RecyclerView.ItemDecoration {
    /**
     * Holds only the divider color and is reused for every rectangle drawn.
     */
    private Paint paint;
    /**
     * Divider thickness in pixels, used both as each item's bottom offset and as the drawn
     * rectangle's height.
     */
    private int height;

    public ColorDividerDecoration(int color, int height) {
        this.paint = new Paint();
        paint.setColor(color);
        this.height = height;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Every item gets this bottom gap, including the last one, which onDraw leaves unpainted.
        outRect.bottom = height;
    }


    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int childCount = parent.getChildCount();
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();

        // Stops one short of the child count, so the last attached child gets no stripe; with zero
        // or one child nothing is drawn.
        for (int i = 0; i < childCount - 1; i++) {
            View child = parent.getChildAt(i);

            float top = child.getBottom();
            float bottom = child.getBottom() + height;

            c.drawRect(left, top, right, bottom, paint);
        }
    }
}
