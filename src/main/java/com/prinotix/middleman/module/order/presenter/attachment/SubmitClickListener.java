/*
 * Wires the save button's click to the presenter's onTrigger, which validates grids before
 * uploading.
 */
package com.prinotix.middleman.module.order.presenter.attachment;

import android.view.View;

class SubmitClickListener implements View.OnClickListener {

    final AttachmentPicPresenter presenter;

    SubmitClickListener(AttachmentPicPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(View v) {
        presenter.onTrigger();
    }
}
