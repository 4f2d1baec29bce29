/*
 * Keeps a row of page indicator images in step with a ViewPager. When a page is selected, the
 * adapter's real position picks the indicator that gets the selected icon, every other indicator
 * gets the plain icon, and the position is stored back on the activity.
 */
package com.prinotix.middleman.module.presenter;

import android.support.v4.view.ViewPager;

class NavigationPageListener implements ViewPager.OnPageChangeListener {
    final NavigationActivity activity;

    NavigationPageListener(NavigationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // getRealPosition turns the pager position into an index into indicatorViews;
        // indicatorIcons[1] is the selected image and indicatorIcons[0] the plain one.
        int pos = activity.adapter.getRealPosition(position);
        // Skips the redraw when the mapped position is the one already drawn.
        if (activity.lastPosition != pos) {
            activity.lastPosition = pos;
            activity.indicatorViews.get(pos).setImageResource(activity.indicatorIcons[1]);
            for (int i = 0; i < activity.indicatorViews.size(); i++) {
                if (pos != i) {
                    activity.indicatorViews.get(i).setImageResource(activity.indicatorIcons[0]);
                }
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
