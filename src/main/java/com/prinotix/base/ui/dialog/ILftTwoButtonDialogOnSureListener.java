/*
 * Lets a lambda or anonymous class implement only onSure: the default onClick drops the tapped
 * View and calls it.
 */
package com.prinotix.base.ui.dialog;

import android.view.View;

/**
 * A button listener of LftTwoButtonDialog that needs no view: a tap calls onSure.
 */
public interface ILftTwoButtonDialogOnSureListener extends View.OnClickListener {
    void onSure();

    @Override
    default void onClick(View v) {
        onSure();
    }
}
