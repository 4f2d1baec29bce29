/*
 * Click handler for one picture cell that marks its attachment with status 1 and asks the grid
 * adapter to refresh just that cell.
 */
package com.prinotix.middleman.module.beijing.order.adapter;

import android.view.View;

import com.prinotix.middleman.module.beijing.order.bean.QueryAttachmentNewResponse;

class AttachStatusOneClickListener implements View.OnClickListener {

    final UploadAttachMentPicGridAdapter gridAdapter;
    final QueryAttachmentNewResponse.AttachInfoBean attachInfo;
    final int position;

    AttachStatusOneClickListener(UploadAttachMentPicGridAdapter gridAdapter,
                                 QueryAttachmentNewResponse.AttachInfoBean attachInfo,
                                 int position) {
        this.gridAdapter = gridAdapter;
        this.attachInfo = attachInfo;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // The status is set on the shared bean before the refresh is requested, so the redrawn
        // cell reads the new value.
        attachInfo.setStatus(1);
        gridAdapter.postItemRefresh(position);
    }
}
