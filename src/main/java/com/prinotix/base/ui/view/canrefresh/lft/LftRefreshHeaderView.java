/*
 * Refresh header that plays a frame animation drawn as the background of one child view and shows
 * a fixed text per state. The animation starts in onRefreshing and stops in onComplete. Pull
 * position is ignored, so the header does not change while the user drags.
 */
package com.prinotix.base.ui.view.canrefresh.lft;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.prinotix.base.R2;
import com.prinotix.base.ui.view.canrefresh.RefreshIndicator;

public class LftRefreshHeaderView extends FrameLayout implements RefreshIndicator {

    private AnimationDrawable frameAnimation;
    private TextView titleView;

    public LftRefreshHeaderView(Context context) {
        this(context, null);
    }

    public LftRefreshHeaderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LftRefreshHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View contentView = LayoutInflater.from(getContext()).inflate(R2.layout.lft_refresh_header_view, null);
        addView(contentView);
        // The lookups run in the constructor right after addView, so this view works when built in
        // code as well as from XML.
        View content = findViewById(R2.id.frame_anim_view);
        titleView = findViewById(R2.id.text);
        // The background of frame_anim_view must be an AnimationDrawable, or this cast throws
        // ClassCastException.
        frameAnimation = (AnimationDrawable) content.getBackground();
    }

    @Override
    public void onReset() {

    }

    @Override
    public void onPrepare() {
        titleView.setText("\u677e\u5f00\u5237\u65b0");
    }

    @Override
    public void onRefreshing() {
        // Starts the frame loop; it keeps running until onComplete calls stop.
        frameAnimation.start();
        titleView.setText("\u6b63\u5728\u52a0\u8f7d");
    }

    @Override
    public void onComplete() {
        frameAnimation.stop();
        titleView.setText("\u4e0b\u62c9\u52a0\u8f7d");
    }

    @Override
    public void onPositionChange(float pullOffsetRatio) {
    }

    @Override
    public void setIsHeaderOrFooter(boolean isHeader) {

    }
}
