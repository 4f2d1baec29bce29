package com.prinotix.middleman.module.order.presenter;

import android.view.View;

/**
 * Finishes the adapter's activity whenever a() is invoked.
 */
class PicturePreviewTapListener implements uk.co.senab.photoview.e.f {

    final PicturePreviewActivity.PicturePagerAdapter holder;

    PicturePreviewTapListener(PicturePreviewActivity.PicturePagerAdapter holder) {
        this.holder = holder;
    }

    @Override
    public void a(View view, float x, float y) {
        holder.activity.finish();
    }
}
