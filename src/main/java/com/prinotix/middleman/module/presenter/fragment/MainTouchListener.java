/*
 * Touch handler for the main list: every move event asks the presenter's orders adapter, if one
 * exists, to refresh its items. It returns false so the list still handles the event and scrolls.
 */
package com.prinotix.middleman.module.presenter.fragment;

import android.view.MotionEvent;
import android.view.View;

class MainTouchListener implements View.OnTouchListener {
    final MainFragmentPresenter presenter;

    MainTouchListener(MainFragmentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE:
                if (presenter.ordersAdapter != null) {
                    presenter.ordersAdapter.refreshOrderItems();
                }
                break;
        }
        return false;
    }
}
