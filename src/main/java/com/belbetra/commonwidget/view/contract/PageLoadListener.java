/*
 * Callback that receives the URL of a page once it has finished loading.
 */
package com.belbetra.commonwidget.view.contract;

public interface PageLoadListener {

    void onPageLoadFinish(String url);
}
