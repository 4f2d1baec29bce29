/*
 * Click handler that marks one fund-type entry as unchecked by setting its flag to "0". It then
 * asks the list adapter to redraw only that entry's row.
 */
package com.prinotix.middleman.module.order.adapter;

import android.view.View;

import com.prinotix.middleman.module.order.bean.QueryProtocolResponse;

class FundStyleUnselectListener implements View.OnClickListener {
    final ProtocolFundStyleListAdapter adapter;
    final QueryProtocolResponse.FundTypeListBean fundType;
    final int position;

    FundStyleUnselectListener(ProtocolFundStyleListAdapter protocolFundStyleListAdapter, QueryProtocolResponse.FundTypeListBean fundType, int position) {
        this.adapter = protocolFundStyleListAdapter;
        this.fundType = fundType;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        this.fundType.setChecked("0");
        // The position was fixed when this listener was created, so the row redrawn is the one
        // this listener was bound to at that time.
        this.adapter.refreshItem(this.position);
    }
}
