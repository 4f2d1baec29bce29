/*
 * Each frame draws a pale disc clipped to a circle, a filled sine wave over its lower half and an
 * optional centred title. startAnimation builds one endless linear ValueAnimator on its first call
 * and reuses it afterwards. Each tick stores the animated fraction in phase and invalidates, and
 * onDraw then shifts the wave by that share of the view width. Cancel, pause and resume act only
 * once the animator exists, and detaching from the window cancels it.
 */
package com.prinotix.base.ui.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * A circle half filled with a moving wave, with a title in its centre. The wave moves while the
 * animation runs.
 */
public class WaveLoadingView extends View {

    /**
     * Milliseconds for the wave to move one full wave length, which equals the view width.
     */
    private static final int WAVE_PERIOD = 1500;
    /**
     * Share of the height that lies below the wave's rest line; 0.5 places the line at mid-height.
     */
    private static final float WAVE_LEVEL = 0.5f;

    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint wavePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint titlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path circlePath = new Path();
    private final Path wavePath = new Path();
    private String centerTitle;
    /** Share of a wave length the wave has moved, 0 to 1. */
    private float phase;
    private ValueAnimator animator;

    public WaveLoadingView(Context context) {
        this(context, null);
    }

    public WaveLoadingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WaveLoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        circlePaint.setColor(Color.parseColor("#DCEBFA"));
        wavePaint.setColor(Color.parseColor("#4D9DE0"));
        titlePaint.setColor(Color.parseColor("#1F2D3D"));
        titlePaint.setTextAlign(Paint.Align.CENTER);
        titlePaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics()));
    }

    public void setCenterTitle(String centerTitle) {
        this.centerTitle = centerTitle;
        invalidate();
    }

    public void startAnimation() {
        // Built once and then reused, so repeated calls restart the same animator instead of
        // piling up update listeners.
        if (animator == null) {
            animator = ValueAnimator.ofFloat(0f, 1f);
            animator.setDuration(WAVE_PERIOD);
            animator.setRepeatCount(ValueAnimator.INFINITE);
            animator.setInterpolator(new LinearInterpolator());
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    // Values run from 0 to 1 and then start over. Phases 0 and 1 draw the same
                    // wave, so the loop shows no jump.
                    phase = (Float) animation.getAnimatedValue();
                    invalidate();
                }
            });
        }
        animator.start();
    }

    public void cancelAnimation() {
        if (animator != null) {
            animator.cancel();
        }
    }

    public void pauseAnimation() {
        if (animator != null) {
            animator.pause();
        }
    }

    public void resumeAnimation() {
        if (animator != null) {
            animator.resume();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        cancelAnimation();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth(), height = getHeight();
        // The circle fits the shorter side: a 200 by 100 view gets radius 50, centred at (100,
        // 50).
        float radius = Math.min(width, height) / 2f;
        circlePath.reset();
        circlePath.addCircle(width / 2f, height / 2f, radius, Path.Direction.CW);
        canvas.save();
        // The clip keeps the wave, which spans the full width, inside the disc. Save and restore
        // limit the clip so the title drawn later is not cut.
        canvas.clipPath(circlePath);
        canvas.drawPath(circlePath, circlePaint);
        // For a 200-high view the rest line sits at y 100 and the wave swings 10 pixels above and
        // below it.
        float level = height * (1 - WAVE_LEVEL);
        float amplitude = height / 20f;
        wavePath.reset();
        wavePath.moveTo(0, height);
        // Samples every 4 pixels, giving exactly one sine period across the width. Math.max keeps
        // a width of 0 from dividing by zero, and the closing lineTo to (width, height) covers a
        // last sample that falls short of the edge.
        for (int x = 0; x <= width; x += 4) {
            double angle = 2 * Math.PI * ((double) x / Math.max(width, 1) + phase);
            wavePath.lineTo(x, (float) (level + amplitude * Math.sin(angle)));
        }
        wavePath.lineTo(width, height);
        wavePath.close();
        canvas.drawPath(wavePath, wavePaint);
        canvas.restore();
        if (centerTitle != null) {
            // Centres the text vertically. Ascent is negative, so subtracting half of descent plus
            // ascent lowers the baseline by half the glyph height.
            float baseline = height / 2f - (titlePaint.descent() + titlePaint.ascent()) / 2;
            canvas.drawText(centerTitle, width / 2f, baseline, titlePaint);
        }
    }
}
