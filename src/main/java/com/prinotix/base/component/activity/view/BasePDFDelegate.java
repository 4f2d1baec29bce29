/*
 * View delegate for a PDF page. It supplies the base_pdf_delegate layout and exposes a title, back
 * and close controls and a ProgressPdfWebView as public fields, which BasePDFDelegate_ViewBinding
 * assigns.
 */
package com.prinotix.base.component.activity.view;

import android.widget.ImageView;

import butterknife.BindView;

import com.prinotix.base.R;
import com.prinotix.base.ui.CustomFontTextView;
import com.prinotix.base.ui.view.ProgressPdfWebView;
import com.bradania.library.mvp.view.BaseView;

public class BasePDFDelegate extends BaseView{

    @BindView(2131493188)
    public CustomFontTextView txtWebTitle;
    @BindView(2131492969)
    public ImageView imgBtnBack;
    @BindView(2131493176)
    public CustomFontTextView txtBtnClose;
    @BindView(2131493033)
    public ProgressPdfWebView pdfContent;

    @Override
    public int getLayoutId() {
        return R.layout.base_pdf_delegate;
    }
}
