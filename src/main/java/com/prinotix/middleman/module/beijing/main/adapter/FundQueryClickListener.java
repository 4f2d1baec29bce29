/*
 * Forwards each click on the fund query button to the listener held by its MainFundQueryAdapter,
 * read at click time.
 */
package com.prinotix.middleman.module.beijing.main.adapter;

import android.view.View;

class FundQueryClickListener implements View.OnClickListener {
    final MainFundQueryAdapter adapter;

    FundQueryClickListener(MainFundQueryAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        adapter.listener.onFundQueryClick();
    }
}
