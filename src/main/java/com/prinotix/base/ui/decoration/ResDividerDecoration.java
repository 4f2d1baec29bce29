/*
 * Adds a divider below RecyclerView rows whose color and height are read once from the divider
 * resources through ResUtils. getItemOffsets reserves the gap under every item and onDraw paints
 * it. Each stripe's left edge is shifted by the child's own left padding, so the line can be
 * indented to match the row content.
 */
package com.prinotix.base.ui.decoration;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.prinotix.base.R2;
import com.bradania.library.core.common.util.ResUtils;

/**
 * RecycleView ItemDecoration的实现，作用是在每行的下方添加一条指定高度和颜色的分割线
 */

public class ResDividerDecoration extends RecyclerView.ItemDecoration {
    private Paint paint;
    private int height;

    public ResDividerDecoration() {
        this.paint = new Paint();
        paint.setColor(ResUtils.getColor(R2.color.divider));
        // The dimension is truncated to whole pixels, so 1.5 becomes 1.
        height = (int) ResUtils.getDimension(R2.dimen.divider_height);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        outRect.bottom = height;
    }


    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int childCount = parent.getChildCount();
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();

        // Skips the last attached child, so no stripe is drawn under it even though getItemOffsets
        // reserved its gap.
        for (int i = 0; i < childCount - 1; i++) {
            View child = parent.getChildAt(i);

            float top = child.getBottom();
            float bottom = child.getBottom() + height;

            // The left edge is the list's left padding plus the child's, so 16 + 12 gives 28; the
            // right edge is the list width minus its right padding.
            c.drawRect(child.getPaddingLeft() + left, top, right, bottom, paint);
        }
    }

}
