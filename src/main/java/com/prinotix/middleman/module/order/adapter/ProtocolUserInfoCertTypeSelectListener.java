/*
 * Applies the certificate type picked at index options1 to userInfo. It clears the entered number
 * when the type changes, resets the name, then refreshes and rebinds item 0.
 */
package com.prinotix.middleman.module.order.adapter;

import android.view.View;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.prinotix.middleman.module.order.bean.SellerAndBuyerInfoResponse;

class ProtocolUserInfoCertTypeSelectListener implements OnOptionsSelectListener {

	final ProtocolUserInfoAdapter adapter;

	ProtocolUserInfoCertTypeSelectListener(final ProtocolUserInfoAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onOptionsSelect(int options1, int options2, int options3, View v) {
		SellerAndBuyerInfoResponse.CertTypeListBean bean = (SellerAndBuyerInfoResponse.CertTypeListBean) this.adapter.certTypes
				.get(options1);
		// The picked bean's certTypeId must not be null, because equals is called on it.
		if (!bean.getCertTypeId().equals(this.adapter.userInfo.getCertTypeId())) {
			this.adapter.userInfo.setCertNo(null);
		}
		this.adapter.userInfo.setCertTypeId(bean.getCertTypeId());
		this.adapter.userInfo.setCertTypeName(bean.getCertTypeName());
		// The name is reset to empty on every pick, even when the type is unchanged.
		this.adapter.userInfo.setName("");
		this.adapter.onRefresh();
		this.adapter.notifyItemChanged(0);
	}
}
