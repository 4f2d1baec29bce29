/*
 * Click handler that passes the text of the carousel's back item view to an item-click listener.
 */
package com.prinotix.base.ui;

import android.view.View;

class CarouselBackClickListener implements View.OnClickListener {
    final CarouselOnYView carouselView;
    final CarouselOnYView.OnItemClickListener listener;

    CarouselBackClickListener(CarouselOnYView carouselView, CarouselOnYView.OnItemClickListener listener) {
        this.carouselView = carouselView;
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        // backView is read at click time, so the text comes from whichever view the field holds
        // then.
        listener.onItemClick(carouselView.backView.getShowTxtContent());
    }
}
