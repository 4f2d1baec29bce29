/*
 * Closes the presenter's shared one-button dialog when its button is clicked.
 */
package com.prinotix.middleman.module.order.presenter.attachment;

import android.view.View;

class DialogDismissListener implements View.OnClickListener {

    final AttachmentPicPresenter presenter;

    DialogDismissListener(AttachmentPicPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(View v) {
        presenter.dialog.dismiss();
    }
}
