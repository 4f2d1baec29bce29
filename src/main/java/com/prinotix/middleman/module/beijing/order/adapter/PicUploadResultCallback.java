/*
 * Response listener for one attachment upload: a success goes to the grid adapter's recognition
 * handler, while a failure either retries the upload or marks the cell as failed.
 */
package com.prinotix.middleman.module.beijing.order.adapter;

import android.support.annotation.Nullable;

import com.prinotix.base.mvp.model.server.bean.ResponseInformation;
import com.prinotix.base.mvp.model.server.interfaces.ResponseListener;
import com.prinotix.middleman.module.beijing.order.bean.QueryAttachmentNewResponse;
import com.bradania.library.a.b.ui.ToastUtils;

class PicUploadResultCallback implements ResponseListener {

    final UploadAttachMentPicGridAdapter gridAdapter;
    final int position;
    final QueryAttachmentNewResponse.AttachInfoBean attachInfo;

    PicUploadResultCallback(UploadAttachMentPicGridAdapter gridAdapter, int position, QueryAttachmentNewResponse.AttachInfoBean attachInfo) {
        this.gridAdapter = gridAdapter;
        this.position = position;
        this.attachInfo = attachInfo;
    }

    @Override
    public void onSuccess(Object tag, ResponseInformation information, String originalString) {
        gridAdapter.handleDistinguishResponse(position, attachInfo, information);
    }

    @Override
    public void onMessage(Object tag, String originalString) {

    }

    @Override
    public void onFailure(Object tag, @Nullable ResponseInformation information, @Nullable Throwable throwable, String originalString) {
        // A null response yields an empty code, which falls through to the default branch.
        String errorCode = information == null ? "" : information.getCode();
        switch (errorCode) {
            case "400401":
            case "400402":
            case "400404":
                // These three codes start the same upload again with the same position and
                // attachment.
                gridAdapter.uploadAttachment(position, attachInfo);
                break;
            default:
                ToastUtils.showShort("图像识别失败，请上传清晰图片");
                //修改状态，通知外部更新
                QueryAttachmentNewResponse.AttachInfoBean failAttach = gridAdapter.attachments.get(position);
                // Status 4 marks the failure; the file id's entry is then removed from the
                // disposables, the cell is refreshed, and any outside data listener is told to
                // refresh.
                failAttach.setStatus(4);
                gridAdapter.disposables.remove(failAttach.getFileId());
                gridAdapter.postItemRefresh(position);
                if (gridAdapter.dataChangeListener != null) {
                    gridAdapter.dataChangeListener.onRefresh();
                }
                break;
        }
    }
}
