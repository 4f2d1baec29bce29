/*
 * Click handler that reports the tapped header position, fixed when the handler is made, to the
 * header adapter's listener, which must be set before any click.
 */
package com.prinotix.middleman.module.beijing.order.adapter;

import android.view.View;

class ThawHeaderClickListener implements View.OnClickListener {

    final ThawExamineHeaderAdapter headerAdapter;
    final int position;

    ThawHeaderClickListener(ThawExamineHeaderAdapter headerAdapter, int position) {
        this.headerAdapter = headerAdapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        headerAdapter.listener.onItemClick(position);
    }
}
