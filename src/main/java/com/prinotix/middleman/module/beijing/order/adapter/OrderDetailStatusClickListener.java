/*
 * Click handler that picks the next step from the adapter's auditStatus: "0" reports an event and
 * starts the house check according to houseType and mortgageFlag, "1" reports an event and opens
 * ThawExamineActivity, and any other value does nothing.
 */
package com.prinotix.middleman.module.beijing.order.adapter;

import android.view.View;

import com.prinotix.base.util.StatsReporter;
import com.prinotix.middleman.module.beijing.order.presenter.CheckHouseActivity;
import com.prinotix.middleman.module.beijing.order.presenter.ThawExamineActivity;

class OrderDetailStatusClickListener implements View.OnClickListener {

	final OrderDetailBottomAdapter adapter;

	OrderDetailStatusClickListener(OrderDetailBottomAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onClick(View v) {
		if ("0".equals(adapter.auditStatus)) {
			StatsReporter.reportEvent("DingdanDetail_Faqihefang");
			// houseType "1" sends the check request straight away, while "2" asks for confirmation
			// first only when mortgageFlag is "1"; any other house type does nothing after the
			// event is reported.
			if ("1".equals(adapter.houseType)) {
				adapter.requestCheckHouse("1", "1");
			} else if ("2".equals(adapter.houseType)) {
				if ("1".equals(adapter.mortgageFlag)) {
					adapter.showConfirmDialog();
				} else {
					CheckHouseActivity.start(adapter.activity, adapter.bargNo, adapter.productCode);
				}
			}

		} else if ("1".equals(adapter.auditStatus)) {
			StatsReporter.reportEvent("DingdanDetail_Jiedongshenhe");
			ThawExamineActivity.start(adapter.activity, adapter.bargNo, adapter.productCode);
		}
	}
}
