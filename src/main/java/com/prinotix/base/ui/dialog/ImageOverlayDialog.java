/*
 * Shows an overlay layout and hides a caller-given ImageView while the dialog is on screen,
 * restoring it when the dialog stops; any touch reaching the dialog dismisses it.
 */
package com.prinotix.base.ui.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.belbetra.commonwidget.dialog.BaseDialog;
import com.prinotix.base.R;

public class ImageOverlayDialog extends BaseDialog {

  private Context context;
  private ImageView imageView;

  public ImageOverlayDialog(Context context, ImageView imageView) {
    super(context);
    this.context = context;
    this.imageView = imageView;
  }

  @Override protected void initViews() {
    setContentView(R.layout.pop_image_overlay_top);
  }

  @Override protected void loadData() {

  }

  @Override protected void initData() {

  }

  // The given image is hidden while the overlay is on screen.
  @Override protected void onStart() {
    super.onStart();
    imageView.setVisibility(View.GONE);
  }

  /**
   * Dialog calls onStop when dismissed, which makes the ImageView visible again.
   */
  @Override protected void onStop() {
    super.onStop();
    imageView.setVisibility(View.VISIBLE);
  }

  @Override public boolean onTouchEvent(@NonNull MotionEvent event) {
    // Dismisses on any touch event the dialog receives, before passing the event to the default
    // handling.
    dismiss();
    return super.onTouchEvent(event);
  }
}
