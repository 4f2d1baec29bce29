/*
 * Draws a grey dashed vertical line down the view's left edge. The stroke paint is built once in
 * the constructor, and the dash effect is applied on each draw.
 */
package com.prinotix.base.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;

public class DashedLineView extends View {

    private Paint paint;

    public DashedLineView(Context context) {
        this(context, null);
    }

    public DashedLineView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DashedLineView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    private void initPaint() {
        paint = new Paint();
        paint.setStyle(Paint.Style.STROKE);
        // Width is 5 raw pixels, not scaled by screen density.
        paint.setStrokeWidth(5f);
        paint.setColor(Color.parseColor("#BCBBBB"));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        Path mPath = new Path();
        mPath.moveTo(0, 0);
        // The end point uses the screen height from getDisplayMetrics, not the view height, so in
        // a view shorter than the screen the canvas clips the rest.
        mPath.lineTo(0, getDisplayMetrics().heightPixels);//使用path绘制路径

        // Dashes repeat every 18 px, 8 drawn and 10 skipped; a 1920 px screen height gives about
        // 107 dashes.
        DashPathEffect mEffects = new DashPathEffect(new float[]{8, 10, 8, 10}, 0);//第一个参数为 实线与间隔长度交替的数组 ；第二个参数为 相位偏移
        paint.setPathEffect(mEffects);
        canvas.drawPath(mPath, paint);
    }

    /**
     * DisplayMetrics:描述有关显示的一般信息，比如大小、密度、字体。
     */
    public DisplayMetrics getDisplayMetrics() {
        return getContext().getResources().getDisplayMetrics();
    }
}
