/*
 * Runnable that tells the grid adapter its whole data set changed, letting the full refresh be
 * scheduled instead of run inline.
 */
package com.prinotix.middleman.module.beijing.order.adapter;

class PicGridDataChangedRunnable implements Runnable {

    final UploadAttachMentPicGridAdapter gridAdapter;

    PicGridDataChangedRunnable(UploadAttachMentPicGridAdapter gridAdapter) {
        this.gridAdapter = gridAdapter;
    }

    @Override
    public void run() {
        gridAdapter.notifyDataSetChanged();
    }
}
