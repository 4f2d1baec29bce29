/*
 * Click handler that opens the picture preview screen for a single attachment, building a one-item
 * list from its local file URI and remote URL.
 */
package com.prinotix.middleman.module.beijing.order.adapter;

import android.view.View;

import com.prinotix.middleman.module.beijing.order.bean.QueryAttachmentNewResponse;
import com.prinotix.middleman.module.order.presenter.PicturePreviewActivity;

import java.util.ArrayList;
import java.util.List;

class PicPreviewClickListener implements View.OnClickListener {

    final UploadAttachMentPicGridAdapter gridAdapter;
    final QueryAttachmentNewResponse.AttachInfoBean attachInfo;

    PicPreviewClickListener(UploadAttachMentPicGridAdapter gridAdapter, QueryAttachmentNewResponse.AttachInfoBean attachInfo) {
        this.gridAdapter = gridAdapter;
        this.attachInfo = attachInfo;
    }

    @Override
    public void onClick(View view) {
        List<PicturePreviewActivity.PicBean> dataSet = new ArrayList<>();
        PicturePreviewActivity.PicBean previewBean = new PicturePreviewActivity.PicBean();
        // Both locations are copied into the bean, and the attachment's values are read at click
        // time rather than when the listener was created.
        previewBean.setLocalUri(attachInfo.getLocalFileUri());
        previewBean.setRemoteUrl(attachInfo.getFileUrl());
        dataSet.add(previewBean);
        PicturePreviewActivity.start(gridAdapter.activity, dataSet);
    }
}
