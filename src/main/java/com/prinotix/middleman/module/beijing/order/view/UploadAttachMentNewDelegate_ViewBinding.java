/*
 * Binds the fourteen public view fields of an UploadAttachMentNewDelegate to views found by id in
 * a source view, and clears them on unbind. The constructor does every lookup, in the same order
 * as the field declarations. The delegate is therefore fully populated once construction returns,
 * or left partly filled if a lookup throws. unbind nulls the stored target first and then every
 * field, so a second call throws instead of running twice.
 */
package com.prinotix.middleman.module.beijing.order.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbetra.app.yl.R;
import com.prinotix.base.ui.CustomFontTextView;
import com.prinotix.base.ui.view.SrcAutoAnimationImageView;

public class UploadAttachMentNewDelegate_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind.
     */
    private UploadAttachMentNewDelegate target;

    @UiThread
    public UploadAttachMentNewDelegate_ViewBinding(UploadAttachMentNewDelegate target,
                                                   View source) {
        // Stored before any lookup so unbind can reach the delegate later. If a lookup below
        // throws, no binding object is returned, so the fields set so far are never cleared
        // through it.
        this.target = target;

        target.imgBtnLeft = Utils
                .findRequiredViewAsType(source, R.id.img_btn_left, "field 'imgBtnLeft'", ImageView.class);
        target.txtTitleCenter = Utils
                .findRequiredViewAsType(source, R.id.txt_title_center, "field 'txtTitleCenter'", CustomFontTextView.class);
        target.txtBtnRight = Utils
                .findRequiredViewAsType(source, R.id.txt_btn_right, "field 'txtBtnRight'", CustomFontTextView.class);
        target.imgBtnRight = Utils
                .findRequiredViewAsType(source, R.id.img_btn_right, "field 'imgBtnRight'", ImageView.class);
        target.relayoutToolBar = Utils
                .findRequiredViewAsType(source, R.id.relayout_tool_bar, "field 'relayoutToolBar'",
                        RelativeLayout.class);
        target.recyclerview = Utils
                .findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
        target.fragmentContainer = Utils
                .findRequiredViewAsType(source, R.id.fragment_container, "field 'fragmentContainer'", FrameLayout.class);
        target.llLoadContent = Utils
                .findRequiredViewAsType(source, R.id.ll_load_content, "field 'llLoadContent'", LinearLayout.class);
        // The loading image is cast to SrcAutoAnimationImageView, so a view of another class at
        // this id in the layout makes the bind throw.
        target.tvLoadLoadingImage = Utils
                .findRequiredViewAsType(source, R.id.tv_load_loading_image, "field 'tvLoadLoadingImage'",
                        SrcAutoAnimationImageView.class);
        target.tvLoadLoadingText = Utils
                .findRequiredViewAsType(source, R.id.tv_load_loading_text, "field 'tvLoadLoadingText'",
                        CustomFontTextView.class);
        target.rlLoadLoading = Utils
                .findRequiredViewAsType(source, R.id.rl_load_loading, "field 'rlLoadLoading'", RelativeLayout.class);
        target.tvLoadFailImage = Utils
                .findRequiredViewAsType(source, R.id.tv_load_fail_image, "field 'tvLoadFailImage'", ImageView.class);
        target.tvLoadFailText = Utils
                .findRequiredViewAsType(source, R.id.tv_load_fail_text, "field 'tvLoadFailText'",
                        CustomFontTextView.class);
        // The failure panel is bound last, and its image and text were looked up directly in
        // source rather than inside this panel.
        target.rlLoadFail = Utils
                .findRequiredViewAsType(source, R.id.rl_load_fail, "field 'rlLoadFail'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UploadAttachMentNewDelegate target = this.target;
        // Throws on a repeated call. @CallSuper asks any subclass overriding unbind to call this
        // version too.
        if (target == null) {throw new IllegalStateException("Bindings already cleared.");}
        this.target = null;

        // After these assignments the delegate holds no references to these views, and code
        // reading the fields must handle null.
        target.imgBtnLeft = null;
        target.txtTitleCenter = null;
        target.txtBtnRight = null;
        target.imgBtnRight = null;
        target.relayoutToolBar = null;
        target.recyclerview = null;
        target.fragmentContainer = null;
        target.llLoadContent = null;
        target.tvLoadLoadingImage = null;
        target.tvLoadLoadingText = null;
        target.rlLoadLoading = null;
        target.tvLoadFailImage = null;
        target.tvLoadFailText = null;
        target.rlLoadFail = null;
    }
}
