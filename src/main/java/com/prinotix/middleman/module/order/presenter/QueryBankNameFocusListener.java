/*
 * Focus listener for the bank search field that switches between search mode and idle mode by
 * toggling three views.
 */
package com.prinotix.middleman.module.order.presenter;

import android.view.View;

import com.prinotix.base.ui.ClearEditText;

class QueryBankNameFocusListener implements ClearEditText.OnFocusChangedListener {

    final QueryBankNameForPayRequestActivity activity;

    QueryBankNameFocusListener(QueryBankNameForPayRequestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChanged(View v, boolean hasFocus) {
        // On focus, the result list and cancel button appear and the start hint becomes INVISIBLE,
        // keeping its layout space. On losing focus, the list and cancel button are removed with
        // GONE and the hint comes back.
        if (hasFocus) {
            activity.view.listCountrySearched.setVisibility(View.VISIBLE);
            activity.view.tvSendcardCityCancelSearch.setVisibility(View.VISIBLE);
            activity.view.txtStartHint.setVisibility(View.INVISIBLE);
        } else {
            activity.view.listCountrySearched.setVisibility(View.GONE);
            activity.view.tvSendcardCityCancelSearch.setVisibility(View.GONE);
            activity.view.txtStartHint.setVisibility(View.VISIBLE);
        }
    }
}
