/*
 * Click handler that passes the text of the carousel's front item view to an item-click listener.
 */
package com.prinotix.base.ui;

import android.view.View;

class CarouselFrontClickListener implements View.OnClickListener {
    final CarouselOnYView carouselView;
    final CarouselOnYView.OnItemClickListener listener;

    CarouselFrontClickListener(CarouselOnYView carouselView, CarouselOnYView.OnItemClickListener listener) {
        this.carouselView = carouselView;
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        // frontView is read at click time, so the text comes from whichever view the field holds
        // then.
        listener.onItemClick(carouselView.frontView.getShowTxtContent());
    }
}
