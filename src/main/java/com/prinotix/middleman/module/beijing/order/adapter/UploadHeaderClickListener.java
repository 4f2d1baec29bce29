/*
 * Click handler that reports a stage change to the header adapter's listener, if one is set, with
 * the file key captured when the handler was made.
 */
package com.prinotix.middleman.module.beijing.order.adapter;

import android.view.View;

class UploadHeaderClickListener implements View.OnClickListener {

    final UploadAttachMentHeaderAdapter headerAdapter;
    final String fileKey;

    UploadHeaderClickListener(UploadAttachMentHeaderAdapter headerAdapter, String fileKey) {
        this.headerAdapter = headerAdapter;
        this.fileKey = fileKey;
    }

    @Override
    public void onClick(View view) {
        if (headerAdapter.listener != null) {
            // selectedCode is read at click time, so it reflects the adapter's current selection.
            headerAdapter.listener.onStageChanged(fileKey, headerAdapter.selectedCode);
        }
    }
}
