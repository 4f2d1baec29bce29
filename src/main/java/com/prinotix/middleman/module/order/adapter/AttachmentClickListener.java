/*
 * Click handler for an attachment header item. When the owning adapter has a stage callback set,
 * it passes that callback this item's text and the adapter's selected stage id.
 */
package com.prinotix.middleman.module.order.adapter;

import android.view.View;

class AttachmentClickListener implements View.OnClickListener {
    final AttachMentHeaderAdapter owner;
    final String text;

    AttachmentClickListener(AttachMentHeaderAdapter attachMentHeaderAdapter, String text) {
        this.owner = attachMentHeaderAdapter;
        this.text = text;
    }

    @Override
    public void onClick(View v) {
        // If no callback is set, the click is ignored. The stage id is read when the click
        // happens, not when the listener was created.
        if (this.owner.clickCallback != null) {
            this.owner.clickCallback.onStageClick(this.text, this.owner.selectedStageId);
        }
    }
}
