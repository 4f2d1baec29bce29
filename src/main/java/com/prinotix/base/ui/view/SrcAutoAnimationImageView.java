/*
 * Image view that starts its image automatically when that image is an AnimationDrawable, each
 * time the view is attached to a window.
 */
package com.prinotix.base.ui.view;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

public class SrcAutoAnimationImageView extends AppCompatImageView{
    public SrcAutoAnimationImageView(Context context) {
        super(context);
    }

    public SrcAutoAnimationImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SrcAutoAnimationImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Runs only above KITKAT_WATCH, meaning API 21 and later; on older levels the animation is
        // not started here.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT_WATCH) {
            final Drawable d = getDrawable();
            if (d instanceof AnimationDrawable) {
                (( AnimationDrawable) d).start();
            }
        }
    }
}
