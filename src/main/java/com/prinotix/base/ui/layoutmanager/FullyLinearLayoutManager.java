/*
 * Keeps LinearLayoutManager's default vertical orientation and switches off vertical scrolling, so
 * vertical drags are not taken by this RecyclerView and reach the enclosing scroll container.
 */
package com.prinotix.base.ui.layoutmanager;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

/**
 * Vertical list for a RecyclerView inside another scrolling list: with wrap_content the list is
 * measured to all its items (LinearLayoutManager's auto-measure), and it leaves scrolling to the
 * outer list.
 */
public class FullyLinearLayoutManager extends LinearLayoutManager {

    public FullyLinearLayoutManager(Context context) {
        super(context);
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
