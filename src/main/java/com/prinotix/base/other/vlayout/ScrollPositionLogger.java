/*
 * A scroll listener that writes the last visible item position to the log each time the list's
 * scroll state changes, and ignores scroll deltas.
 */
package com.prinotix.base.other.vlayout;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.bradania.library.common.util.log.Logger;

//滚动位置日志
 class ScrollPositionLogger extends RecyclerView.OnScrollListener {
     final CommonVlayoutRecyclerAdapter adapter;


     ScrollPositionLogger(CommonVlayoutRecyclerAdapter adapte) {
         this.adapter = adapte;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // The cast expects a LinearLayoutManager or a subclass; any other layout manager throws
        // ClassCastException here.
        int lastVisibleItemPosition = ((LinearLayoutManager)recyclerView.getLayoutManager()).findLastVisibleItemPosition();
        Logger.log("lastVisibleItemPosition:"+lastVisibleItemPosition);
    }
}
