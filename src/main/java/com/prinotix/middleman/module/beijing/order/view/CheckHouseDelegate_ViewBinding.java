/*
 * Fills the six public view fields of a CheckHouseDelegate by looking up each id in a source view
 * and casting it to the field's type, then sets them back to null on unbind. The constructor must
 * run before the fields are read. unbind may be called only once per binding.
 */
package com.prinotix.middleman.module.beijing.order.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbetra.app.yl.R;
import com.prinotix.base.ui.CustomFontTextView;

public class CheckHouseDelegate_ViewBinding implements Unbinder {
    /**
     * Set from construction until unbind; null marks a binding that has already been cleared.
     */
    private CheckHouseDelegate target;

    @UiThread
    public CheckHouseDelegate_ViewBinding(CheckHouseDelegate target, View source) {
        this.target = target;

        // A lookup fails with an exception naming the field given here when the id is missing from
        // source or its view has another class, so the layout cannot be bound without every one of
        // these ids.
        target.imgBtnLeft = Utils
                .findRequiredViewAsType(source, R.id.img_btn_left, "field 'imgBtnLeft'", ImageView.class);
        target.txtTitleCenter = Utils
                .findRequiredViewAsType(source, R.id.txt_title_center, "field 'txtTitleCenter'", CustomFontTextView.class);
        target.txtBtnRight = Utils
                .findRequiredViewAsType(source, R.id.txt_btn_right, "field 'txtBtnRight'", CustomFontTextView.class);
        target.imgBtnRight = Utils
                .findRequiredViewAsType(source, R.id.img_btn_right, "field 'imgBtnRight'", ImageView.class);
        target.relayoutToolBar = Utils
                .findRequiredViewAsType(source, R.id.relayout_tool_bar, "field 'relayoutToolBar'", RelativeLayout.class);
        target.listUploadPic = Utils
                .findRequiredViewAsType(source, R.id.list_upload_pic, "field 'listUploadPic'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CheckHouseDelegate target = this.target;
        // A second unbind on the same binding throws here rather than doing nothing.
        if (target == null) {throw new IllegalStateException("Bindings already cleared.");}
        // Clearing target before the fields is what lets the check above catch a repeated call.
        this.target = null;

        target.imgBtnLeft = null;
        target.txtTitleCenter = null;
        target.txtBtnRight = null;
        target.imgBtnRight = null;
        target.relayoutToolBar = null;
        target.listUploadPic = null;
    }
}
