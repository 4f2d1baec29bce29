/*
 * Consumer that receives a Base64 image string and starts an upload request for it, storing the
 * result of the adapter's response handler under the attachment's file id.
 */
package com.prinotix.middleman.module.beijing.order.adapter;

import com.prinotix.middleman.module.bean.UploadImageRequest;
import com.prinotix.middleman.module.beijing.order.bean.QueryAttachmentNewResponse;

import io.reactivex.functions.Consumer;

class PicUploadConsumer implements Consumer {

    final UploadAttachMentPicGridAdapter gridAdapter;
    final int position;
    final QueryAttachmentNewResponse.AttachInfoBean attachInfo;

    PicUploadConsumer(UploadAttachMentPicGridAdapter gridAdapter, int position, QueryAttachmentNewResponse.AttachInfoBean attachInfo) {
        this.gridAdapter = gridAdapter;
        this.position = position;
        this.attachInfo = attachInfo;
    }

    @Override
    public void accept(Object o) throws Exception {
        // The cast throws ClassCastException if the stream emits anything other than a String.
        String picBase64 = (String) o;
        uploadAttachment(picBase64);
    }

    public void uploadAttachment(String picBase64) throws Exception {
        UploadImageRequest request = new UploadImageRequest();
        // The image name is the position as text, so position 3 gives "3".
        request.setImageName(position + "");
        request.setPicData(picBase64);

        gridAdapter.disposables.put(attachInfo.getFileId(), gridAdapter.responseHandler.createObservable(request));
    }
}
