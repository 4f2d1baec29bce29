/*
 * Connects AppVersionDialog's view fields to views in its layout by id and clears them again.
 * Lookups search a source view, by default the dialog window's decor view, so binding must happen
 * after the content view is set. unbind nulls every bound field and can run only once.
 */
package com.prinotix.base.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinotix.base.R2;
import com.prinotix.base.ui.CustomFontButton;
import com.prinotix.base.ui.CustomFontTextView;

public class AppVersionDialog_ViewBinding implements Unbinder {
    /**
     * The dialog being bound; null after unbind, which is how a second unbind is detected.
     */
    private AppVersionDialog target;

    @UiThread
    public AppVersionDialog_ViewBinding(AppVersionDialog target) {
        // The decor view holds the content set by setContentView, so this works only once the
        // layout is inflated.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AppVersionDialog_ViewBinding(AppVersionDialog target, View source) {
        this.target = target;

        // Each lookup fails with an exception naming the field if the id is absent or the view has
        // another type.
        target.txtAppVersion = Utils.findRequiredViewAsType(source, R2.id.txt_app_version, "field 'txtAppVersion'", CustomFontTextView.class);
        target.txtAppVersionDescribe = Utils.findRequiredViewAsType(source, R2.id.txt_app_version_describe, "field 'txtAppVersionDescribe'", CustomFontTextView.class);
        target.btnUpdate = Utils.findRequiredViewAsType(source, R2.id.btn_update, "field 'btnUpdate'", CustomFontButton.class);
        target.txtDownloadSpeed = Utils.findRequiredViewAsType(source, R2.id.txt_download_speed, "field 'txtDownloadSpeed'", CustomFontTextView.class);
        target.txtDownloadProgress = Utils.findRequiredViewAsType(source, R2.id.txt_download_progress, "field 'txtDownloadProgress'", CustomFontTextView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R2.id.progress_bar, "field 'progressBar'", ProgressBar.class);
        target.llProgress = Utils.findRequiredViewAsType(source, R2.id.ll_progress, "field 'llProgress'", LinearLayout.class);
        target.txtProgress = Utils.findRequiredViewAsType(source, R2.id.txt_progress, "field 'txtProgress'", CustomFontTextView.class);
        target.imgClose = Utils.findRequiredViewAsType(source, R2.id.img_close, "field 'imgClose'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppVersionDialog target = this.target;
        // A second unbind throws instead of silently repeating the work.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared first so this binding no longer refers to the dialog.
        this.target = null;

        // After this, any use of these fields in the dialog gives a NullPointerException.
        target.txtAppVersion = null;
        target.txtAppVersionDescribe = null;
        target.btnUpdate = null;
        target.txtDownloadSpeed = null;
        target.txtDownloadProgress = null;
        target.progressBar = null;
        target.llProgress = null;
        target.txtProgress = null;
        target.imgClose = null;
    }
}
