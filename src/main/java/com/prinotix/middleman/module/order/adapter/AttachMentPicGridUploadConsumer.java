/*
 * Receives the Base64 string of a compressed picture and wraps it in an upload request named after
 * the grid position. It then stores what the upload presenter's createObservable returns in the
 * adapter's disposables, keyed by the attachment's cid.
 */
package com.prinotix.middleman.module.order.adapter;

import com.prinotix.middleman.module.bean.UploadImageRequest;
import com.prinotix.middleman.module.order.bean.QueryAttachmentResponse;

import io.reactivex.functions.Consumer;

class AttachMentPicGridUploadConsumer implements Consumer<Object> {

	final AttachMentPicGridAdapter adapter;

	final int position;

	final QueryAttachmentResponse.AttachStageListBean.AttachTypeListBean.
			AttachInfoListBean bean;

	AttachMentPicGridUploadConsumer(final AttachMentPicGridAdapter adapter,
									int position,
									final QueryAttachmentResponse.AttachStageListBean.AttachTypeListBean.
											AttachInfoListBean bean) {
		this.adapter = adapter;
		this.position = position;
		this.bean = bean;
	}

	@Override
	public void accept(Object str) throws Exception {
		// The emitted value is cast to String; a value of any other type throws ClassCastException
		// here.
		uploadAttachment((String) str);
	}

	public void uploadAttachment(String pic) throws Exception {
		UploadImageRequest request = new UploadImageRequest();
		// String concatenation turns the int into the image name, so position 3 gives "3".
		request.setImageName("" + this.position);
		request.setPicData(pic);
		this.adapter.disposables.put(this.bean.getCid(), this.adapter.uploadPresenter.
				createObservable(request));
	}
}
