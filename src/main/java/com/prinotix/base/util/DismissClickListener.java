/*
 * Closes its dialog on click; UriJumper puts it on the access-restriction dialog, leaving the user
 * on the current page.
 */
package com.prinotix.base.util;

import android.view.View;

import com.prinotix.base.ui.dialog.LftOneButtonDialog;

final class DismissClickListener implements View.OnClickListener {
    final LftOneButtonDialog dialog;

    DismissClickListener(LftOneButtonDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
