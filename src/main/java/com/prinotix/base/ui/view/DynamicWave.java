/*
 * Animates three filled sine waves that scroll sideways at different speeds, in one color taken
 * from the waveColor attribute or white. onSizeChanged samples one full sine period across the
 * width into baseWave. Each onDraw rotates that table by a per-wave shift into wave1, wave2 and
 * wave3, and fills the area below each curve with one vertical line per pixel column. It then
 * advances the shifts by their steps and posts another invalidate, so frames keep coming. Steps
 * are dp values converted to pixels and can be replaced through setWaveSteps.
 */
package com.prinotix.base.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DrawFilter;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import com.prinotix.base.R2;

/**
 * Wave View
 */
public class DynamicWave extends View {
    /**
     * Default per-frame scroll steps in dp for the three waves; initWave converts them with
     * dipToPx.
     */
    private static final int SMALL_OFFSET = 10;
    private static final int MEDIUM_OFFSET = 15;
    private static final int LARGE_OFFSET = 20;
    private static final int ORIGIN = 0; // y=0时的基准线
    /**
     * In raw pixels; each curve swings 20 px above and below its baseline.
     */
    private static final float WAVE_AMPLITUDE = 20f; // 振幅

    private Paint wavePaint;
    private DrawFilter drawFilter;
    private int viewWidth;
    private int viewHeight;

    // 基准线上的点信息
    private float[] baseWave;
    private float[] wave1;
    private float[] wave2;
    private float[] wave3;

    // 移动的距离，累积偏移像素，形成滚动效果
    private int offset1Step;
    private int offset2Step;
    private int offset3Step;

    /**
     * Current start index into baseWave for each wave; onDraw advances and wraps them.
     */
    private int shift1;
    private int shift2;
    private int shift3;

    public DynamicWave(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R2.styleable.DynamicWave);
        int resColor = typedArray.getColor(R2.styleable.DynamicWave_waveColor, Color.WHITE);
        typedArray.recycle();
        initWave(context, resColor);
    }

    public DynamicWave(Context context) {
        super(context);
        initWave(context, Color.WHITE);
    }

    private void initWave(Context context, int resColor) {
        offset1Step = dipToPx(context, SMALL_OFFSET);
        offset2Step = dipToPx(context, MEDIUM_OFFSET);
        offset3Step = dipToPx(context, LARGE_OFFSET);

        wavePaint = new Paint();
        wavePaint.setAntiAlias(true);
        // 设置画笔风格为充满
        wavePaint.setStyle(Paint.Style.FILL);
        setWaveColor(resColor);
        // 从正弦曲线构建波浪绘制，使用PaintFlagsDrawFilter进行画图，也可以达到抗锯齿的效果
        drawFilter = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    }

    public void setWaveColor(int resColor) {
        wavePaint.setColor(resColor);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.setDrawFilter(drawFilter);
        // 波浪位移逻辑
        shiftWaves();

        // 确定好水位画笔后，采取画竖直的直线方法来画填充
        // 产生3条高低起伏错落的波浪
        for (int i = 0; i < viewWidth; i++) {
            // Each column gets three lines from the curve down to the bottom edge, with baselines
            // at 20%, 30% and 40% of the height. At height 200 they are 40, 60 and 80, so wave1's
            // top moves between 20 and 60.
            canvas.drawLine(i, ORIGIN + viewHeight * 0.2f + wave1[i], i, viewHeight, wavePaint);
            canvas.drawLine(i, ORIGIN + viewHeight * 0.3f + wave2[i], i, viewHeight, wavePaint);
            canvas.drawLine(i, ORIGIN + viewHeight * 0.4f + wave3[i], i, viewHeight, wavePaint);
        }

        // 每帧增加偏移值，使波浪移动
        shift1 += offset1Step;
        shift2 += offset2Step;
        shift3 += offset3Step;

        // 波浪位移归零
        if (shift1 >= viewWidth) shift1 = 0;
        if (shift2 > viewWidth) shift2 = 0;
        if (shift3 > viewWidth) shift3 = 0;

        // Requesting a redraw from inside onDraw keeps the animation running for as long as the
        // view keeps drawing.
        postInvalidate();
    }

    private void shiftWaves() {
        // 根据偏移量取基准线上的点，实际上是按顺序把偏移量后面的点全部显示
        System.arraycopy(baseWave, shift1, wave1, 0, baseWave.length - shift1);
        System.arraycopy(baseWave, 0, wave1, baseWave.length - shift1, shift1);

        System.arraycopy(baseWave, shift2, wave2, 0, baseWave.length - shift2);
        System.arraycopy(baseWave, 0, wave2, baseWave.length - shift2, shift2);

        System.arraycopy(baseWave, shift3, wave3, 0, baseWave.length - shift3);
        System.arraycopy(baseWave, 0, wave3, baseWave.length - shift3, shift3);
    }

    @Override
    protected void onSizeChanged(int w, int h, int wOld, int hOld) {
        super.onSizeChanged(w, h, wOld, hOld);
        viewWidth = w;
        viewHeight = h;
        // Shifts restart at 0 because the old values indexed arrays of the previous width.
        shift1 = shift2 = shift3 = 0;
        // 每个横向像素对应一个点，相邻的点之间连一条竖直线
        baseWave = new float[viewWidth];
        wave1 = new float[viewWidth];
        wave2 = new float[viewWidth];
        wave3 = new float[viewWidth];

        float waveY;
        // 每个像素对应的弧度，宽度内恰好一个完整周期
        float waveWidth = (float) (Math.PI * 2 / viewWidth);

        // 计算x坐标描点对应的y值，绘制 y=Asin(wx)+origin 的曲线
        for (int i = 0; i < w; i++) {
            // waveWidth is 2π divided by the width. Width 360 gives about 0.01745 rad per pixel,
            // so column 90 reaches sin = 1 and a y of 20.
            waveY = (float) (WAVE_AMPLITUDE * Math.sin(waveWidth * i) + ORIGIN);
            baseWave[i] = waveY;
        }
    }

    /**
     * 根据屏幕像素密度进行调整
     */
    public static int dipToPx(Context context, int dip) {
        // Rounds to nearest: at density 1.5, 15 dp gives 22.5 + 0.5, truncated to 23 px.
        return (int) (dip * getScreenDensity(context) + 0.5f);
    }

    /**
     * 获得屏幕像素密度
     */
    public static float getScreenDensity(Context context) {
        // Reads density from the default display through WindowManager; any exception is logged
        // and DENSITY_DEFAULT is returned instead.
        try {
            final DisplayMetrics metrics = new DisplayMetrics();
            ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay()
                    .getMetrics(metrics);
            return metrics.density;
        } catch (Exception e) {
            Log.e("getScreenDensity", "getScreenDensity", e);
            return DisplayMetrics.DENSITY_DEFAULT;
        }
    }

    /**
     * 设置三道波的流动速度，以dp为单位，按照屏幕像素密度换算为px
     */
    public void setWaveSteps(int step1, int step2, int step3) {
        // New steps take effect from the next frame, where onDraw adds them to the shifts.
        offset1Step = dipToPx(getContext(), step1);
        offset2Step = dipToPx(getContext(), step2);
        offset3Step = dipToPx(getContext(), step3);
        postInvalidate();
    }
}
