/*
 * Click handler that reloads the fund-type screen by calling loadFundTypes once for each click.
 */
package com.prinotix.middleman.module.order.presenter;

import android.view.View;

class ChooseFundTypeClickListener implements View.OnClickListener {

    final ChooseFundTypeActivity activity;

    ChooseFundTypeClickListener(ChooseFundTypeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.loadFundTypes();
    }
}
