/*
 * Observable source that reads an attachment's local image file, encodes it as a Base64 string and
 * emits that string once to the subscriber.
 */
package com.prinotix.middleman.module.beijing.order.adapter;

import android.graphics.Bitmap;

import com.prinotix.middleman.module.beijing.order.bean.QueryAttachmentNewResponse;
import com.bradania.library.a.b.ui.BitmapLoader;

class PicBase64Source implements io.reactivex.ObservableOnSubscribe<String> {

    final UploadAttachMentPicGridAdapter gridAdapter;
    final QueryAttachmentNewResponse.AttachInfoBean attachInfo;

    PicBase64Source(UploadAttachMentPicGridAdapter gridAdapter, QueryAttachmentNewResponse.AttachInfoBean attachInfo) {
        this.gridAdapter = gridAdapter;
        this.attachInfo = attachInfo;
    }

    @Override
    public void subscribe(io.reactivex.ObservableEmitter<String> e) throws Exception {
        String localFileUri = attachInfo.getLocalFileUri();
        //将路径转化为bitmap
        Bitmap bitmap = BitmapLoader.decodeFile(localFileUri);
        //获取base64图像
        String picBase64 = BitmapLoader.toBase64(bitmap);
        // The bitmap is recycled only after encoding, since the encoder needs its pixels; the null
        // check covers a null result from decoding.
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }

        e.onNext(picBase64);
    }
}
