/*
 * Decodes the image file at imagePath into a bitmap, encodes it as a Base64 string, frees the
 * bitmap and emits the string to the subscriber in one onNext call.
 */
package com.prinotix.middleman.module.order.adapter;

import android.graphics.Bitmap;

import com.bradania.library.a.b.ui.BitmapLoader;

class AttachMentPicGridCompressSource implements io.reactivex.ObservableOnSubscribe<String> {

	final AttachMentPicGridAdapter adapter;

	final String imagePath;

	AttachMentPicGridCompressSource(final AttachMentPicGridAdapter adapter,
									final String imagePath) {
		this.adapter = adapter;
		this.imagePath = imagePath;
	}

	@Override
	public void subscribe(io.reactivex.ObservableEmitter<String> e) throws Exception {
		Bitmap bitmap = BitmapLoader.decodeFile(imagePath);
		String base64 = BitmapLoader.toBase64(bitmap);
		// Recycling waits until after toBase64, which still reads the pixels; the null check
		// covers a bitmap that was never decoded.
		if (bitmap != null && !bitmap.isRecycled()) {
			bitmap.recycle();
		}
		e.onNext(base64);
	}
}
