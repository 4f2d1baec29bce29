/*
 * View delegate for a general web page built on base_web_view_delegate. It exposes back and close
 * controls, a JS-bridge progress web view and a title as public fields for
 * BaseWebViewDelegate_ViewBinding to assign.
 */
package com.prinotix.base.component.activity.view;

import android.widget.ImageView;

import butterknife.BindView;

import com.belbetra.commonwidget.view.LftJsBridgeProgressWebView;
import com.prinotix.base.R;
import com.prinotix.base.ui.CustomFontTextView;
import com.prinotix.base.ui.CustomFontTextView1;
import com.bradania.library.mvp.view.BaseView;

public class BaseWebViewDelegate extends BaseView{
    @BindView(2131492969)
    public ImageView imgBtnBack;
    @BindView(2131493176)
    public CustomFontTextView txtBtnClose;
    @BindView(2131493218)
    public LftJsBridgeProgressWebView webviewContent;
    /**
     * Unlike the title in BasePDFDelegate, this title is typed as CustomFontTextView1.
     */
    @BindView(2131493188)
    public CustomFontTextView1 txtWebTitle;

    @Override
    public int getLayoutId() {
        return R.layout.base_web_view_delegate;
    }
}
