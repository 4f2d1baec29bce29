/*
 * Holds detached pager views for reuse, in one SparseArray per view type keyed by the position
 * each view last showed. setViewTypeCount must run first to create those arrays. getScrapView
 * returns the view stored for the same position if there is one, otherwise the highest-keyed view
 * of that type. reclaimScrapViews moves entries from the scrapViews and scrapViewTypes arrays into
 * the per-type arrays and then trims them.
 */
package com.prinotix.base.ui.pager;

import android.os.Build;
import android.util.SparseArray;
import android.view.View;

/**
 * view的复用类，把view的缓存专门交给这个类来处理
 */
public class ViewRecycler {

    /**
     * Views waiting to be reclaimed, indexed by position, with their types at the same index in
     * scrapViewTypes; both start empty.
     */
    private View[] scrapViews;
    private int[] scrapViewTypes;
    private int viewTypeCount;
    /**
     * The same array as scrapViewsByType[0], used directly when there is one type.
     */
    private SparseArray<View> singleTypeScrap;
    private SparseArray<View>[] scrapViewsByType;

    public ViewRecycler() {
        scrapViews = new View[0];
        scrapViewTypes = new int[0];
    }

    /**
     * Throws for counts below 1 and replaces any existing per-type arrays, discarding the views
     * already cached.
     */
    public void setViewTypeCount(int viewTypeCount) {
        if (viewTypeCount < 1) {
            throw new IllegalArgumentException("Can't have a viewTypeCount < 1");
        }
        SparseArray[] scrapViews = new SparseArray[viewTypeCount];
        for (int i = 0; i < viewTypeCount; i++) {
            scrapViews[i] = new SparseArray<View>();
        }
        this.viewTypeCount = viewTypeCount;
        singleTypeScrap = scrapViews[0];
        scrapViewsByType = scrapViews;
    }

    /**
     * Negative types, such as the -1 written into emptied slots, are never cached.
     */
    protected boolean isViewTypeValid(int viewType) {
        return viewType >= 0;
    }

    public View getScrapView(int position, int type) {
        View scrap;

        // With one type, the requested type is ignored and the shared array is used.
        if (viewTypeCount == 1) {
            scrap = retrieveFromScrap(singleTypeScrap, position);
        } else if (type >= 0 && type < scrapViewsByType.length) {
            scrap = retrieveFromScrap(scrapViewsByType[type], position);
        } else {
            scrap = null;
        }

        return scrap;
    }

    /**
     * With several types, viewType must lie in 0 to count-1 or indexing throws; a view already
     * stored for the position is replaced.
     */
    public void addScrapView(View scrap, int position, int viewType) {
        if (viewTypeCount == 1) {
            singleTypeScrap.put(position, scrap);
        } else {
            scrapViewsByType[viewType].put(position, scrap);
        }

        // A cached view loses any accessibility delegate; setAccessibilityDelegate exists only
        // from API 14, hence the guard.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            scrap.setAccessibilityDelegate(null);
        }
    }

    void reclaimScrapViews() {
        View[] views = scrapViews;
        int[] viewTypes = scrapViewTypes;

        if (viewTypeCount <= 1) {
            SparseArray<View> scrap = singleTypeScrap;
            final int itemCount = views.length;
            // Walks backwards, emptying each non-null slot (view null, type -1) before caching the
            // view under its index, so a second call finds nothing to move.
            for (int i = itemCount - 1; i >= 0; i--) {
                //noinspection ConstantConditions
                final View scrapView = views[i];
                if (scrapView != null) {
                    int viewType = viewTypes[i];
                    views[i] = null;
                    viewTypes[i] = -1;

                    if (isViewTypeValid(viewType)) {
                        scrap.put(i, scrapView);

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                            scrapView.setAccessibilityDelegate(null);
                        }
                    }
                }
            }
        } else {
            final int itemCount = views.length;
            for (int i = itemCount - 1; i >= 0; i--) {
                //noinspection ConstantConditions
                final View scrapView = views[i];
                if (scrapView != null) {
                    int viewType = viewTypes[i];
                    views[i] = null;
                    viewTypes[i] = -1;

                    if (isViewTypeValid(viewType)) {
                        scrapViewsByType[viewType].put(i, scrapView);

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                            scrapView.setAccessibilityDelegate(null);
                        }
                    }
                }
            }
        }
        trimScrapViews();
    }

    /**
     * Keeps at most scrapViews.length views per type, removing from the highest key down. With 5
     * cached views and length 3, the two largest keys go; with length 0, every cached view is
     * dropped.
     */
    private void trimScrapViews() {

        final int length = scrapViews.length;
        final int typeCount = viewTypeCount;
        final SparseArray<View>[] scrapViewsByType = this.scrapViewsByType;

        for (int i = 0; i < typeCount; i++) {
            final SparseArray<View> scrap = scrapViewsByType[i];
            final int scrapCount = scrap.size();
            final int extraCount = scrapCount - length;

            int j = scrapCount - 1;
            for (int k = 0; k < extraCount; k++) {
                scrap.remove(scrap.keyAt(j));
                j--;
            }
        }
    }

    /**
     * An exact position match is removed and returned; otherwise the entry with the largest key is
     * taken, and an empty array gives null. For keys 1, 4 and 7, position 4 returns the view at 4
     * and position 5 returns the view at 7.
     */
    static View retrieveFromScrap(SparseArray<View> scrapViews, int position) {
        int size = scrapViews.size();
        if (size > 0) {
            // See if we still have a view for this position.
            for (int i = 0; i < size; i++) {
                int fromPosition = scrapViews.keyAt(i);
                View view = scrapViews.get(fromPosition);
                if (fromPosition == position) {
                    scrapViews.remove(fromPosition);
                    return view;
                }
            }

            // Otherwise just return the last one that we have.

            final int index = size - 1;
            View r = scrapViews.valueAt(index);
            scrapViews.remove(scrapViews.keyAt(index));
            return r;
        } else {
            return null;
        }
    }
}
