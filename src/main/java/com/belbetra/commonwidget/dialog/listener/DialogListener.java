/*
 * A two-method callback for a dialog's confirm and cancel outcomes.
 */
package com.belbetra.commonwidget.dialog.listener;

public interface DialogListener {

    void onConfirm();

    void onCancel();
}
