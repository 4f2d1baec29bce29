/*
 * Callback told when a web page finishes loading or reports an error.
 */
package com.belbetra.commonwidget.view.contract;

public interface ProgressCallback {

    void onPageFinished();

    void onReceivedError();
}
