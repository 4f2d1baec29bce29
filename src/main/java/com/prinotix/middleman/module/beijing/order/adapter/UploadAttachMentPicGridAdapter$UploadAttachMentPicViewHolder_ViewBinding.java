/*
 * Butter Knife binding for UploadAttachMentPicViewHolder: the constructor fills each view field of
 * the holder from the item view by resource id, and unbind clears the same fields again. The
 * target is kept only between these two calls, and unbind may run only once.
 */
package com.prinotix.middleman.module.beijing.order.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.Unbinder;

import com.belbetra.app.yl.R;
import com.prinotix.base.ui.CustomFontTextView1;

public class UploadAttachMentPicGridAdapter$UploadAttachMentPicViewHolder_ViewBinding implements Unbinder {
	private UploadAttachMentPicGridAdapter.UploadAttachMentPicViewHolder target;

	@UiThread
	public UploadAttachMentPicGridAdapter$UploadAttachMentPicViewHolder_ViewBinding(UploadAttachMentPicGridAdapter.UploadAttachMentPicViewHolder target, View source) {
		this.target = target;

		// findRequiredViewAsType throws IllegalStateException when the id is missing from the
		// layout or the view is not of the given class, naming the field from the description
		// string.
		target.imgContent = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.img_content, "field 'imgContent'", ImageView.class);
		target.txtPicName = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.txt_pic_name, "field 'txtPicName'", CustomFontTextView1.class);
		target.imgPlus = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.img_plus, "field 'imgPlus'", ImageView.class);
		target.imgDelete = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.img_delete, "field 'imgDelete'", ImageView.class);
		// tvPicStatus is looked up as an ImageView, matching its declared type in the holder.
		target.tvPicStatus = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_pic_status, "field 'tvPicStatus'", ImageView.class);
		target.tvPicDescribe = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_pic_describe, "field 'tvPicDescribe'", CustomFontTextView1.class);
		target.rlWrongStatus = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.rl_wrong_status, "field 'rlWrongStatus'", RelativeLayout.class);
		target.progressbarLoading = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.progressbar_loading, "field 'progressbarLoading'", ProgressBar.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		// The target is read and then nulled before the fields are cleared, so a second unbind
		// finds null and throws instead of clearing twice.
		UploadAttachMentPicGridAdapter.UploadAttachMentPicViewHolder target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		// Nulling each field drops the holder's references to the item's views.
		target.imgContent = null;
		target.txtPicName = null;
		target.imgPlus = null;
		target.imgDelete = null;
		target.tvPicStatus = null;
		target.tvPicDescribe = null;
		target.rlWrongStatus = null;
		target.progressbarLoading = null;
	}
}
