package com.prinotix.middleman.module.order.adapter.detail;

import android.view.View;

import com.prinotix.middleman.module.order.bean.AuditRecordResponse;

/**
 * Keeps one audit entry so that clicking its row asks the adapter to show the call dialog for
 * exactly that entry.
 */
class AuditRecordItemClickListener implements View.OnClickListener {

    final OrderDetailAuditRecordAdapter adapter;
    /**
     * Fixed at construction, so each row needs its own listener instance.
     */
    final AuditRecordResponse.ItmListBean.AditListBean item;

    AuditRecordItemClickListener(OrderDetailAuditRecordAdapter adapter, AuditRecordResponse.ItmListBean.AditListBean item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        adapter.showCallDialog(item);
    }
}
