/*
 * Shows a remote PDF whose URL start passes as an intent extra. The back and close buttons both
 * finish the activity, and onDestroy releases the PDF view.
 */
package com.prinotix.base.component.activity.presenter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.prinotix.base.component.activity.view.BasePDFDelegate;
import com.prinotix.base.mvp.presenter.BaseLftActivity;

/**
 * PDF显示界面
 */

public class BasePDFActivity extends BaseLftActivity<BasePDFDelegate> {

  private static final String PDF_URL_KEY = "pdf_url";

  private String pdfUrl;

  /**
   * Puts the URL under PDF_URL_KEY; initData reads it back under the same key.
   */
  public static void start(Activity activity, String pdfUrl) {
    Intent starter = new Intent(activity, BasePDFActivity.class);
    starter.putExtra(PDF_URL_KEY, pdfUrl);

    activity.startActivity(starter);
  }

  @Override
  public void setupViews() {
    view.txtWebTitle.setText("协议");
    bindClickListeners();
  }

  @Override
  public void initData(Bundle savedInstanceState) {
    if (savedInstanceState == null) {
      Intent intent = getIntent();
      pdfUrl = intent.getStringExtra(PDF_URL_KEY);
    } else {
      // After recreation the saved value wins, and the launching intent's extra is the fallback
      // when the key is missing.
      pdfUrl = savedInstanceState.getString(PDF_URL_KEY, getIntent().getStringExtra(PDF_URL_KEY));
    }

    view.pdfContent.loadRemotePdf(pdfUrl);
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    view.pdfContent.release();
  }

  private void bindClickListeners() {
    view.imgBtnBack.setOnClickListener(new PdfBackClickListener(this));
    view.txtBtnClose.setOnClickListener(new PdfCloseClickListener(this));
  }

}
