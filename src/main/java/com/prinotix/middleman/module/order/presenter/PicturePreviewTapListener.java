/*
 * Holds the pager adapter rather than the activity, and reaches the preview activity through the
 * adapter's activity field when a photo view reports a tap; the tap coordinates are not used.
 */
package com.prinotix.middleman.module.order.presenter;

import android.view.View;

/**
 * Finishes the adapter's activity whenever onViewTap() is invoked.
 */
class PicturePreviewTapListener implements uk.co.senab.photoview.PhotoViewAttacher.OnViewTapListener {

    final PicturePreviewActivity.PicturePagerAdapter holder;

    PicturePreviewTapListener(PicturePreviewActivity.PicturePagerAdapter holder) {
        this.holder = holder;
    }

    @Override
    public void onViewTap(View view, float x, float y) {
        holder.activity.finish();
    }
}
