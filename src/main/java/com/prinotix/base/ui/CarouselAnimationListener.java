/*
 * Bridges the end of an Animation to CarouselOnYView.showNext, so whatever animation carries this
 * listener moves the carousel on when it finishes; start and repeat are ignored.
 */
package com.prinotix.base.ui;

import android.view.animation.Animation;

/**
 * Each time an item has slid in, the next one follows, so the carousel keeps turning.
 */
class CarouselAnimationListener implements Animation.AnimationListener {
    final CarouselOnYView carouselView;

    CarouselAnimationListener(CarouselOnYView carouselView) {
        this.carouselView = carouselView;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        carouselView.showNext();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
