/*
 * Click handler for a picture cell that remembers the cell's position on the grid adapter and asks
 * the upload callback to choose a picture for the adapter's business type.
 */
package com.prinotix.middleman.module.beijing.order.adapter;

import android.view.View;

class PicGridClickListener implements View.OnClickListener {

    final UploadAttachMentPicGridAdapter gridAdapter;
    final int position;

    PicGridClickListener(UploadAttachMentPicGridAdapter gridAdapter, int position) {
        this.gridAdapter = gridAdapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        //由 fragment 或者 activity 统一监听
        if (gridAdapter.uploadCallback != null) {
            // The position is set before the callback runs; with no callback, the click changes
            // nothing.
            gridAdapter.pendingPosition = position;
            gridAdapter.uploadCallback.onChoosePicture(gridAdapter.businessType, 1);
        }
    }
}
