/*
 * Page listener for the picture preview pager that keeps the right title button showing the
 * current page counter; the scroll callbacks do nothing.
 */
package com.prinotix.middleman.module.order.presenter;

import android.support.v4.view.ViewPager;

class PicturePreviewPageChangeListener implements ViewPager.OnPageChangeListener {
    final PicturePreviewActivity activity;

    PicturePreviewPageChangeListener(PicturePreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Positions are zero-based, so with 4 pictures, selecting position 2 shows "3/4".
        activity.view.txtBtnRight.setText((position + 1) + "/" + activity.picBeans.size());
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
