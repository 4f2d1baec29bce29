/*
 * Runnable that tells the grid adapter that one position changed, so a single-cell redraw can be
 * scheduled; the position is fixed when the runnable is created.
 */
package com.prinotix.middleman.module.beijing.order.adapter;

class PicGridItemChangedRunnable implements Runnable {

    final UploadAttachMentPicGridAdapter gridAdapter;
    final int position;

    PicGridItemChangedRunnable(UploadAttachMentPicGridAdapter gridAdapter, int position) {
        this.gridAdapter = gridAdapter;
        this.position = position;
    }

    @Override
    public void run() {
        gridAdapter.notifyItemChanged(position);
    }
}
