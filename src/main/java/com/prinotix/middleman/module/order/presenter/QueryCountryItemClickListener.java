/*
 * Click handler for one row of the branch bank search list that reports that row's branch name and
 * CNAPS code to the adapter's listener.
 */
package com.prinotix.middleman.module.order.presenter;

import android.view.View;

class QueryCountryItemClickListener implements View.OnClickListener {

    final QueryBankNameForPayRequestActivity.QueryCountryAdapter adapter;
    final int position;

    QueryCountryItemClickListener(QueryBankNameForPayRequestActivity.QueryCountryAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // With no listener set, the click does nothing. The position is fixed when the handler is
        // built, so it must still be a valid index into subBankList.
        if (null != adapter.listener) {
            adapter.listener.onResult(
                    adapter.subBankList.get(position).getBranchBankName(),
                    adapter.subBankList.get(position).getBankCnaps()
            );
        }
    }
}
