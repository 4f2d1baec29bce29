// Small working replacement for the WaveLoadingView library that the app carries relocated into
// this package, which no registry serves: a view filled half way with a moving wave and a title in
// its centre. startAnimation starts the wave from its first position, pauseAnimation and
// resumeAnimation hold and continue it, cancelAnimation stops it.
package com.prinotix.base.ui.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

public class WaveLoadingView extends View {

    private final Paint wavePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint titlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path wavePath = new Path();
    private final ValueAnimator waveAnimator = ValueAnimator.ofFloat(0f, 1f);
    private String centerTitle = "";
    private float phase;

    public WaveLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        wavePaint.setColor(Color.rgb(0x6A, 0x85, 0xFF));
        titlePaint.setColor(Color.rgb(0x33, 0x33, 0x33));
        titlePaint.setTextAlign(Paint.Align.CENTER);
        titlePaint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
        waveAnimator.setDuration(1500);
        waveAnimator.setRepeatCount(ValueAnimator.INFINITE);
        waveAnimator.setInterpolator(new LinearInterpolator());
        waveAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                phase = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
    }

    public void setCenterTitle(String title) {
        centerTitle = title == null ? "" : title;
        invalidate();
    }

    public void startAnimation() {
        waveAnimator.start();
    }

    public void pauseAnimation() {
        waveAnimator.pause();
    }

    public void resumeAnimation() {
        waveAnimator.resume();
    }

    public void cancelAnimation() {
        waveAnimator.cancel();
    }

    @Override
    protected void onDetachedFromWindow() {
        waveAnimator.cancel();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        float level = height / 2f;
        float amplitude = height / 20f;
        wavePath.reset();
        wavePath.moveTo(0, height);
        for (int x = 0; x <= width; x += 4) {
            double angle = 2 * Math.PI * ((double) x / Math.max(width, 1) + phase);
            wavePath.lineTo(x, (float) (level + amplitude * Math.sin(angle)));
        }
        wavePath.lineTo(width, height);
        wavePath.close();
        canvas.drawPath(wavePath, wavePaint);
        float baseline = height / 2f - (titlePaint.descent() + titlePaint.ascent()) / 2;
        canvas.drawText(centerTitle, width / 2f, baseline, titlePaint);
    }
}
