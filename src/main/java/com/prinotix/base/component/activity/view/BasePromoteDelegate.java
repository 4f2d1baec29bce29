/*
 * View delegate for a promotion page built on base_promote_delegate. It exposes a JS-bridge
 * progress web view, a title, and back, close and share controls as public fields, which
 * BasePromoteDelegate_ViewBinding assigns.
 */
package com.prinotix.base.component.activity.view;

import android.widget.ImageView;

import butterknife.BindView;

import com.belbetra.commonwidget.view.LftJsBridgeProgressWebView;
import com.prinotix.base.R;
import com.prinotix.base.ui.CustomFontTextView;
import com.prinotix.base.ui.CustomFontTextView1;
import com.bradania.library.mvp.view.BaseView;

public class BasePromoteDelegate extends BaseView {

    @BindView(2131493219)
    public LftJsBridgeProgressWebView webviewPromote;
    @BindView(2131493184)
    public CustomFontTextView1 txtPromoteTitle;
    @BindView(2131492969)
    public ImageView imgBtnBack;
    @BindView(2131493176)
    public CustomFontTextView txtBtnClose;
    /**
     * Of the three delegates here, only this one has a share button.
     */
    @BindView(2131492972)
    public ImageView imgBtnShare;

    @Override
    public int getLayoutId() {
        return R.layout.base_promote_delegate;
    }
}
