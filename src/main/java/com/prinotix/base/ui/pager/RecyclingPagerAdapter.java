/*
 * PagerAdapter that reuses page views through a ViewRecycler. destroyItem parks a removed page
 * under its position and view type, and instantiateItem offers a parked view back to the
 * subclass's getView as convertView. Here setViewTypeCount returns the view type for a position (0
 * by default, -1 to skip recycling). reclaimScrapViews returns the number of types (1 by default).
 */
package com.prinotix.base.ui.pager;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

public abstract class RecyclingPagerAdapter extends PagerAdapter{
    private final ViewRecycler recycler;
    final int noViewType = -1;

    RecyclingPagerAdapter(ViewRecycler recycler)
    {
        this.recycler = recycler;
        // The type count must be at least 1, or the recycler throws IllegalArgumentException.
        recycler.setViewTypeCount(reclaimScrapViews());
    }

    public RecyclingPagerAdapter()
    {
        this(new ViewRecycler());
    }

    @Override
    public void notifyDataSetChanged() {
        recycler.reclaimScrapViews();
        super.notifyDataSetChanged();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        final int viewType = setViewTypeCount(position);
        View view = getView(position, viewType == noViewType ? null : recycler.getScrapView(position, viewType), container);

        container.addView(view);

        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        final View view = (View) object;
        container.removeView(view);
        final int viewType = setViewTypeCount(position);
        if (viewType != noViewType) {
            recycler.addScrapView(view, position, viewType);
        }
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    public int setViewTypeCount(int position) {
        return 0;
    }


    public int reclaimScrapViews() {
        return 1;
    }

    public abstract View getView(int position, View convertView, ViewGroup parent);
}
