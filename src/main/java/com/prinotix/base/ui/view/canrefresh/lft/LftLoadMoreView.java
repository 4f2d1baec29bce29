/*
 * Load-more footer indicator with a spinner image and a text line. Pulling rotates the spinner in
 * proportion to the pull. onPrepare and onRefreshing set fixed texts, and onRefreshing starts an
 * endless spin that onComplete clears while restoring the idle text. The spinner, text view and
 * animation are set up in onFinishInflate, so the callbacks need the view to have been inflated
 * from XML.
 */
package com.prinotix.base.ui.view.canrefresh.lft;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.AttrRes;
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
import com.prinotix.base.ui.CustomFontTextView;
import com.prinotix.base.ui.view.canrefresh.RefreshIndicator;

public class LftLoadMoreView extends FrameLayout implements RefreshIndicator {

    private ImageView spinnerView;
    private CustomFontTextView textView;
    private RotateAnimation spinAnimation;
    private int iconSize;

    /**
     * One spin cycle of two full turns lasts this many milliseconds.
     */
    private final int spinDuration = 1200;

    public LftLoadMoreView(@NonNull Context context) {
        this(context, null);
    }

    public LftLoadMoreView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LftLoadMoreView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View contentView = LayoutInflater.from(getContext()).inflate(R2.layout.lft_load_more_view, null);
        addView(contentView);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        spinnerView = findViewById(R2.id.progress);
        textView = findViewById(R2.id.text);
        spinAnimation = new RotateAnimation(0f, 360f * 2 , Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        // The pixel size is also the factor that turns the pull ratio into degrees in
        // onPositionChange.
        iconSize = (int) getResources().getDimension(R2.dimen.refresh_view_size);
        spinAnimation.setInterpolator(new LinearInterpolator());
        spinAnimation.setDuration(spinDuration);
        spinAnimation.setRepeatCount(Animation.INFINITE);
        spinAnimation.setRepeatMode(Animation.RESTART);
    }

    @Override
    public void onReset() {
    }

    @Override
    public void onPrepare() {
        // Sets the fixed text shown when the footer is ready to be released.
        textView.setText("\u91ca\u653e\u52a0\u8f7d");
    }

    @Override
    public void onRefreshing() {
        // The spin repeats without end until onComplete clears it.
        spinnerView.startAnimation(spinAnimation);
        textView.setText("\u52aa\u529b\u52a0\u8f7d\u4e2d...");
    }

    @Override
    public void onComplete() {
        // Clearing the animation stops the spin and leaves the rotation last set by
        // onPositionChange.
        spinnerView.clearAnimation();
        textView.setText("\u4e0a\u62c9\u52a0\u8f7d");
    }

    @Override
    public void onPositionChange(float pullOffsetRatio) {
        // For example, an icon size of 30 pixels at ratio 0.5 turns the spinner 15 degrees.
        ViewCompat.setRotation(spinnerView, iconSize * pullOffsetRatio);
    }

    @Override
    public void setIsHeaderOrFooter(boolean isHeader) {

    }

    @SuppressWarnings("deprecation")
    public Drawable getDrawableCompat(int resId) {
        // From Lollipop the two-argument getDrawable is used with a null theme; older releases
        // only have the one-argument form.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            return getResources().getDrawable(resId,null);
        } else {
            return getResources().getDrawable(resId);
        }
    }
}
