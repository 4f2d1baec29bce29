/*
 * On click, opens the picture preview screen for this one attachment, passing a one-element list
 * that holds both its local file URI and its remote URL.
 */
package com.prinotix.middleman.module.order.adapter;

import android.view.View;

import com.prinotix.middleman.module.order.bean.QueryAttachmentResponse;
import com.prinotix.middleman.module.order.presenter.PicturePreviewActivity;

import java.util.ArrayList;
import java.util.List;

class AttachMentPicGridPreviewClickListener implements View.OnClickListener {

	final AttachMentPicGridAdapter adapter;

	final QueryAttachmentResponse.AttachStageListBean.AttachTypeListBean.
			AttachInfoListBean bean;

	AttachMentPicGridPreviewClickListener(final AttachMentPicGridAdapter adapter,
										  final QueryAttachmentResponse.AttachStageListBean.AttachTypeListBean.
												  AttachInfoListBean bean) {
		this.adapter = adapter;
		this.bean = bean;
	}

	@Override
	public void onClick(View v) {
		// The preview takes a list, but only this bean is put in it, so the preview holds a single
		// picture.
		List<PicturePreviewActivity.PicBean> pics = new ArrayList<>();
		PicturePreviewActivity.PicBean pic = new PicturePreviewActivity.PicBean();
		pic.setLocalUri(bean.getLocalFileUri());
		pic.setRemoteUrl(bean.getFileUrl());
		pics.add(pic);
		// The adapter's activity is the context the preview screen is started from.
		PicturePreviewActivity.start(this.adapter.activity, pics);
	}
}
