/*
 * Runs show and hide animations on views. Every public animation builds an Animation, then passes
 * it to one of two starters, which set the duration and start delay through configureAnimation.
 * Entry animations make the view VISIBLE before starting. Exit animations attach
 * ViewRemovingListener, which sets the view GONE and detaches it from its parent when the
 * animation ends. Combined effects use a non-shared AnimationSet, so the duration set on the set
 * is pushed down to each child.
 */
package com.bradania.library.a.b.ui;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnticipateInterpolator;
import android.view.animation.AnticipateOvershootInterpolator;
import android.view.animation.BounceInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.OvershootInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;

/**
 * View动画类，提供隐藏或显示View的方法。
 */
public class ViewAnimator {
    public static final int ANIM_SHOW = 1;
    public static final int ANIM_HIDE = 2;
    /**
     * As an interpolator code it means the interpolator is left unset.
     */
    public static final int ANIM_NONE = -1;

    /**
     * Codes 0 to 7 select an interpolator; -1 and any unlisted code leave it unchanged.
     */
    private static void configureAnimation(Animation anim, int interpolator, long duration, long delay) {
        switch (interpolator) {
            case -1:
                break;
            case 0:
                anim.setInterpolator(new LinearInterpolator());
                break;
            case 1:
                anim.setInterpolator(new AccelerateInterpolator());
                break;
            case 2:
                anim.setInterpolator(new DecelerateInterpolator());
                break;
            case 3:
                anim.setInterpolator(new AccelerateDecelerateInterpolator());
                break;
            case 4:
                anim.setInterpolator(new BounceInterpolator());
                break;
            case 5:
                anim.setInterpolator(new OvershootInterpolator());
                break;
            case 6:
                anim.setInterpolator(new AnticipateInterpolator());
                break;
            case 7:
                anim.setInterpolator(new AnticipateOvershootInterpolator());
                break;
        }
        anim.setDuration(duration);
        // The delay is applied as the animation's start offset, in milliseconds.
        anim.setStartOffset(delay);
    }

    private static void startAnimation(View v, Animation anim, long duration, long delay) {
        configureAnimation(anim, ANIM_NONE, duration, delay);
        // Visibility is set first so a GONE or INVISIBLE view appears as the animation starts.
        v.setVisibility(View.VISIBLE);
        v.startAnimation(anim);
    }

    private static void startAndRemove(View v, Animation anim, long duration, long delay) {
        configureAnimation(anim, ANIM_NONE, duration, delay);
        // The listener removes the view once the animation finishes, so an exited view cannot be
        // shown again without re-adding it.
        anim.setAnimationListener(new ViewRemovingListener(v));
        v.startAnimation(anim);
    }

    public void show(View v) {
        v.setVisibility(View.VISIBLE);
    }

    public void hide(View v) {
        // GONE frees the layout space; makeInvisible uses INVISIBLE, which hides the view but
        // keeps its space.
        v.setVisibility(View.GONE);
    }

    public void makeInvisible(View v) {
        v.setVisibility(View.INVISIBLE);
    }

    /**
     * 淡入
     *
     * @param v        View
     * @param duration 时长
     * @param delay    延时
     */
    public static void fadeIn(View v, long duration, long delay) {
        Animation anim = new AlphaAnimation(0, 1);
        startAnimation(v, anim, duration, delay);
    }

    /**
     * 淡出
     *
     * @param v        View
     * @param duration 时长
     * @param delay    延时
     */
    public static void fadeOut(View v, long duration, long delay) {
        Animation anim = new AlphaAnimation(1, 0);
        startAndRemove(v, anim, duration, delay);
    }

    /**
     * 从右边滑入
     *
     * @param v        View
     * @param duration 时长
     * @param delay    延时
     */
    public static void slideInFromRight(View v, long duration, long delay) {
        // Starts one parent width to the right (1.0 of the parent) and ends at the view's own
        // position.
        Animation anim = new TranslateAnimation(Animation.RELATIVE_TO_PARENT,
                1.0f, Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT,
                0, Animation.RELATIVE_TO_PARENT, 0);
        startAnimation(v, anim, duration, delay);
    }

    /**
     * 向左边滑出
     *
     * @param v        View
     * @param duration 时长
     * @param delay    延时
     */
    public static void slideOutToLeft(View v, long duration, long delay) {
        // Moves left by one full parent width.
        Animation anim = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0.0f,
                Animation.RELATIVE_TO_PARENT, -1.0f, Animation.RELATIVE_TO_PARENT, 0.0f,
                Animation.RELATIVE_TO_PARENT, 0.0f);
        startAndRemove(v, anim, duration, delay);
    }

    /**
     * 缩放进入
     *
     * @param v        View
     * @param duration 时长
     * @param delay    延时
     */
    public static void zoomIn(View v, long duration, long delay) {
        // The pivot is half the parent's width and height, measured from the view's own top-left
        // corner.
        Animation anim = new ScaleAnimation(0f, 1f, 0f, 1f, Animation.RELATIVE_TO_PARENT, 0.5f,
                Animation.RELATIVE_TO_PARENT, 0.5f);
        startAnimation(v, anim, duration, delay);
    }

    /**
     * 缩放退出
     *
     * @param v        View
     * @param duration 时长
     * @param delay    延时
     */
    public static void zoomOut(View v, long duration, long delay) {
        Animation anim = new ScaleAnimation(1f, 0f, 1f, 0f, Animation.RELATIVE_TO_PARENT, 0.5f,
                Animation.RELATIVE_TO_PARENT, 0.5f);
        startAndRemove(v, anim, duration, delay);
    }

    /**
     * 旋转进入
     *
     * @param v        View
     * @param duration 时长
     * @param delay    延时
     */
    public static void rotateIn(View v, long duration, long delay) {
        // Rotates from -90 to 0 degrees about the view's bottom-left corner (x 0, y 1 of its own
        // size).
        Animation anim = new RotateAnimation(-90, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1);
        startAnimation(v, anim, duration, delay);
    }

    /**
     * 旋转退出
     *
     * @param v        View
     * @param duration 时长
     * @param delay    延时
     */
    public static void rotateOut(View v, long duration, long delay) {
        // Rotates from 0 to 90 degrees about the same bottom-left pivot used by rotateIn.
        Animation anim = new RotateAnimation(0, 90, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1);
        startAndRemove(v, anim, duration, delay);
    }

    /**
     * 缩放旋转进入
     *
     * @param v        View
     * @param duration 时长
     * @param delay    延时
     */
    public static void zoomRotateIn(View v, long duration, long delay) {
        ScaleAnimation scale = new ScaleAnimation(0f, 1f, 0f, 1f, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        RotateAnimation rotate = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        // With false, each child keeps its own interpolator; the set grows the view from zero
        // while spinning it a full turn about its center.
        AnimationSet s = new AnimationSet(false);
        s.addAnimation(scale);
        s.addAnimation(rotate);
        startAnimation(v, s, duration, delay);
    }

    /**
     * 缩放旋转退出
     *
     * @param v        View
     * @param duration 时长
     * @param delay    延时
     */
    public static void zoomRotateOut(View v, long duration, long delay) {
        ScaleAnimation scale = new ScaleAnimation(1f, 0f, 1f, 0f, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        RotateAnimation rotate = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        AnimationSet s = new AnimationSet(false);
        s.addAnimation(scale);
        s.addAnimation(rotate);
        startAndRemove(v, s, duration, delay);
    }

    /**
     * 滑入淡入
     *
     * @param v        View
     * @param duration 时长
     * @param delay    延时
     */
    public static void slideFadeIn(View v, long duration, long delay) {
        Animation translate = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 1.0f,
                Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT, 0,
                Animation.RELATIVE_TO_PARENT, 0);
        AlphaAnimation alpha = new AlphaAnimation(0, 1);
        // The slide and the fade run together over the same duration and delay.
        AnimationSet animSet = new AnimationSet(false);
        animSet.addAnimation(translate);
        animSet.addAnimation(alpha);
        startAnimation(v, animSet, duration, delay);
    }

    /**
     * 滑出淡出
     *
     * @param v        View
     * @param duration 时长
     * @param delay    延时
     */
    public static void slideFadeOut(View v, long duration, long delay) {
        Animation translate = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0.0f,
                Animation.RELATIVE_TO_PARENT, -1.0f, Animation.RELATIVE_TO_PARENT, 0.0f,
                Animation.RELATIVE_TO_PARENT, 0.0f);
        AlphaAnimation alpha = new AlphaAnimation(1, 0);
        AnimationSet animSet = new AnimationSet(false);
        animSet.addAnimation(translate);
        animSet.addAnimation(alpha);
        startAndRemove(v, animSet, duration, delay);
    }

    /**
     * Cleans up after exit animations by hiding the view and detaching it from its parent.
     */
    private static class ViewRemovingListener implements Animation.AnimationListener {

        private View view;

        public ViewRemovingListener(View v) {
            view = v;
        }

        @Override
        public void onAnimationStart(Animation animation) {

        }

        @Override
        public void onAnimationEnd(Animation animation) {
            // The view must still sit in a ViewGroup parent at this point; a null or non-ViewGroup
            // parent makes the cast or call throw.
            view.setVisibility(View.GONE);
            ((ViewGroup) view.getParent()).removeView(view);
        }

        @Override
        public void onAnimationRepeat(Animation animation) {

        }
    }
}
