/*
 * Glide request listener for one attachment image. It records the load outcome on the item's bean
 * as a status code and asks the adapter to redraw that item's position.
 */
package com.prinotix.middleman.module.order.adapter;

import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.prinotix.middleman.module.order.bean.QueryAttachmentResponse;

class AttachMentPicGridGlideListener implements RequestListener<Drawable> {

	final AttachMentPicGridAdapter adapter;

	final QueryAttachmentResponse.AttachStageListBean.AttachTypeListBean.
			AttachInfoListBean bean;

	final int position;

	AttachMentPicGridGlideListener(final AttachMentPicGridAdapter adapter,
								   final QueryAttachmentResponse.AttachStageListBean.AttachTypeListBean.
										   AttachInfoListBean bean,
								   int position) {
		this.adapter = adapter;
		this.bean = bean;
		this.position = position;
	}

	@Override
	public boolean onLoadFailed(@Nullable GlideException e, Object model,
					 Target<Drawable> target, boolean isFirstResource) {
		//加载失败
		bean.setStatus(3);
		// Status 3 is written on failure and 0 on success, and refreshItem then redraws only this
		// cell with the new status.
		this.adapter.refreshItem(position);
		// Returning false lets Glide go on with its default handling, which puts the error
		// drawable on the target.
		return false;
	}

	@Override
	public boolean onResourceReady(Drawable resource, Object model,
					 Target<Drawable> target, DataSource dataSource,
					 boolean isFirstResource) {
		bean.setStatus(0);
		this.adapter.refreshItem(position);
		// False again, so Glide still sets the loaded drawable into the target itself.
		return false;
	}
}
