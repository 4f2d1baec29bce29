/*
 * On click, counts the grid's attachments whose status is 5 and reports that count, with the
 * adapter's stageId, to the picture listener.
 */
package com.prinotix.middleman.module.order.adapter;

import android.view.View;

import com.prinotix.middleman.module.order.bean.QueryAttachmentResponse;

class AttachMentPicGridSubmitClickListener implements View.OnClickListener {

	final AttachMentPicGridAdapter adapter;

	AttachMentPicGridSubmitClickListener(final AttachMentPicGridAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onClick(View v) {
		// With no listener set, nothing is counted or reported.
		if (this.adapter.picListener != null) {
			int num = 0;
			for (Object item : this.adapter.beans) {
				// Every element of beans is cast to the attachment bean type; an element of any
				// other type throws ClassCastException.
				QueryAttachmentResponse.AttachStageListBean.AttachTypeListBean.
						AttachInfoListBean bean = (QueryAttachmentResponse.AttachStageListBean.AttachTypeListBean.
						AttachInfoListBean) item;
				// Example: statuses 5, 0, 5 give num 2.
				num = 5 == bean.getStatus() ? num + 1 : num;
			}
			this.adapter.picListener.onPicChanged(
					this.adapter.stageId, num);
		}
	}
}
