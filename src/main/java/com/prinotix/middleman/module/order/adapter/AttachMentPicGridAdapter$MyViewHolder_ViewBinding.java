package com.prinotix.middleman.module.order.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbetra.app.yl.R;
import com.prinotix.base.ui.CustomFontTextView1;

/**
 * Binds MyViewHolder fields by id. Every lookup is required, so a missing id or a view of the
 * wrong type throws while binding.
 */
public class AttachMentPicGridAdapter$MyViewHolder_ViewBinding implements Unbinder {

    private AttachMentPicGridAdapter.MyViewHolder target;

    @UiThread
    public AttachMentPicGridAdapter$MyViewHolder_ViewBinding(AttachMentPicGridAdapter.MyViewHolder target,
                                                             View source) {
        this.target = target;

        target.imgContent = Utils.findRequiredViewAsType(source, R.id.img_content, "field 'imgContent'", ImageView.class);
        target.imgPlus = Utils.findRequiredViewAsType(source, R.id.img_plus, "field 'imgPlus'", ImageView.class);
        target.imgDelete = Utils.findRequiredViewAsType(source, R.id.img_delete, "field 'imgDelete'", ImageView.class);
        target.tvPicDescribe = Utils.findRequiredViewAsType(source, R.id.tv_pic_describe, "field 'tvPicDescribe'", CustomFontTextView1.class);
        target.rlWrongStatus = Utils.findRequiredViewAsType(source, R.id.rl_wrong_status, "field 'rlWrongStatus'", RelativeLayout.class);
        target.progressbarLoading = Utils.findRequiredViewAsType(source, R.id.progressbar_loading, "field 'progressbarLoading'", ProgressBar.class);
    }

    /**
     * Nulls every bound field. It may run only once; a second call throws IllegalStateException.
     */
    @Override
    @CallSuper
    public void unbind() {
        AttachMentPicGridAdapter.MyViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.imgContent = null;
        target.imgPlus = null;
        target.imgDelete = null;
        target.tvPicDescribe = null;
        target.rlWrongStatus = null;
        target.progressbarLoading = null;
    }
}
