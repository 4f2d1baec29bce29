/*
 * Click handler that forwards a submit to the thaw details adapter's listener; the listener is
 * read without a null check, so it must be set first.
 */
package com.prinotix.middleman.module.beijing.order.adapter;

import android.view.View;

class ThawDetailsClickListener implements View.OnClickListener {

    final ThawExamineThawDetailsAdapter thawDetailsAdapter;

    ThawDetailsClickListener(ThawExamineThawDetailsAdapter thawDetailsAdapter) {
        this.thawDetailsAdapter = thawDetailsAdapter;
    }

    @Override
    public void onClick(View view) {
        thawDetailsAdapter.listener.onSubmit();
    }
}
