/*
 * Refresh indicator that turns a single image as the user pulls and spins it without end while
 * refreshing. onPositionChange sets the rotation from the pull ratio, onRefreshing starts a
 * looping spin, and onReset clears it. The content height is forced to the refresh_view_size
 * dimension.
 */
package com.prinotix.base.ui.view.canrefresh.classic;

import android.content.Context;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.prinotix.base.R2;
import com.prinotix.base.ui.view.canrefresh.RefreshIndicator;

public class RotateRefreshView extends FrameLayout implements RefreshIndicator  {

    private ImageView imageView;
    /**
     * One cycle of the spin, two full turns, lasts this many milliseconds.
     */
    private final int duration = 1200;

    private int size;
    /**
     * Rotates from 0 to 720 degrees about the centre of the image.
     */
    private final Animation rotateAnimation = new RotateAnimation(0f, 360f * 2 , Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);

    public RotateRefreshView(Context context) {
        this(context, null);
    }

    public RotateRefreshView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RotateRefreshView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        size = (int) getResources().getDimension(R2.dimen.refresh_view_size);
        View contentView = LayoutInflater.from(context).inflate(R2.layout.rotate_refresh_view, null);
        addView(contentView);
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) contentView.getLayoutParams();
        // Only the height is fixed to the dimension; the width keeps what the layout params
        // already hold.
        layoutParams.height = size;
        contentView.setLayoutParams(layoutParams);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        this.imageView = findViewById(R2.id.rotate_image);
        this.imageView.setScaleType(ImageView.ScaleType.MATRIX);
        // Linear timing with endless restarts makes the spin look steady, with no easing at each
        // cycle boundary.
        this.rotateAnimation.setInterpolator(new LinearInterpolator());
        this.rotateAnimation.setDuration(duration);
        this.rotateAnimation.setRepeatCount(Animation.INFINITE);
        this.rotateAnimation.setRepeatMode(Animation.RESTART);
    }

    @Override
    public void onPrepare() {

    }

    @Override
    public void onRefreshing() {
        imageView.startAnimation(rotateAnimation);
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onPositionChange(float pullOffsetRatio) {
        // The rotation in degrees is the size in pixels times the ratio, so a size of 40 at ratio
        // 0.5 turns the image 20 degrees.
        ViewCompat.setRotation(imageView, size * pullOffsetRatio);
    }

    @Override
    public void setIsHeaderOrFooter(boolean isHeader) {

    }

    @Override
    public void onReset() {
        // clearAnimation stops the endless spin started in onRefreshing.
        stopAnimation();
    }
    private void stopAnimation() {
        imageView.clearAnimation();
    }

}
