/*
 * Runs the upload presenter's save action when the confirm button is tapped, but only while the
 * presenter reports that a click is allowed.
 */
package com.prinotix.middleman.module.beijing.order.presenter.pages;

import android.view.View;

class ConfirmClickListener implements View.OnClickListener {

    final UploadAttachmentPresenter presenter;

    ConfirmClickListener(UploadAttachmentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(View view) {
        if (presenter.isClickAllowed()) {
            presenter.onTrigger();
        }
    }
}
