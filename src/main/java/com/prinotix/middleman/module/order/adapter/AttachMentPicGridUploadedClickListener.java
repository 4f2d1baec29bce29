/*
 * Click handler that sets one attachment's status to 1 and asks the adapter to redraw only that
 * cell, at the captured position.
 */
package com.prinotix.middleman.module.order.adapter;

import android.view.View;

import com.prinotix.middleman.module.order.bean.QueryAttachmentResponse;

class AttachMentPicGridUploadedClickListener implements View.OnClickListener {

	final AttachMentPicGridAdapter adapter;

	final QueryAttachmentResponse.AttachStageListBean.AttachTypeListBean.
			AttachInfoListBean bean;

	final int position;

	AttachMentPicGridUploadedClickListener(final AttachMentPicGridAdapter adapter,
										   final QueryAttachmentResponse.AttachStageListBean.AttachTypeListBean.
												   AttachInfoListBean bean,
										   int position) {
		this.adapter = adapter;
		this.bean = bean;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		// The bean changes before the refresh so that the rebind reads the new status.
		bean.setStatus(1);
		this.adapter.refreshItem(position);
	}
}
