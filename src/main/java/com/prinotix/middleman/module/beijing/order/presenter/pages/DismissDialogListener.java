/*
 * Closes the upload presenter's shared dialog when its single button is tapped; showDialog
 * attaches a new instance each time.
 */
package com.prinotix.middleman.module.beijing.order.presenter.pages;

class DismissDialogListener implements android.view.View.OnClickListener {

    final UploadAttachmentPresenter presenter;

    DismissDialogListener(UploadAttachmentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(android.view.View v) {
        presenter.dialog.dismiss();
    }
}
