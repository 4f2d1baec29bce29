/*
 * Click handler that marks one attachment with status 2 and redraws only its grid cell through the
 * adapter's refreshItem.
 */
package com.prinotix.middleman.module.order.adapter;

import android.view.View;

import com.prinotix.middleman.module.order.bean.QueryAttachmentResponse;

class AttachMentPicGridRejectClickListener implements View.OnClickListener {

	final AttachMentPicGridAdapter adapter;

	final QueryAttachmentResponse.AttachStageListBean.AttachTypeListBean.
			AttachInfoListBean bean;

	final int position;

	AttachMentPicGridRejectClickListener(final AttachMentPicGridAdapter adapter,
										 final QueryAttachmentResponse.AttachStageListBean.AttachTypeListBean.
												 AttachInfoListBean bean,
										 int position) {
		this.adapter = adapter;
		this.bean = bean;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		bean.setStatus(2);
		// The position was captured when this listener was built, so it must still match this
		// bean's cell when the click happens.
		this.adapter.refreshItem(position);
	}
}
