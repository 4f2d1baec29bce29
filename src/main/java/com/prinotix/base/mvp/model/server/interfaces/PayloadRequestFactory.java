/*
 * Contract for starting uploads either from an UploadPayload or from four separate strings. Each
 * returns a Disposable for cancelling.
 */
package com.prinotix.base.mvp.model.server.interfaces;

import io.reactivex.disposables.Disposable;

public interface PayloadRequestFactory {

    Disposable createRequest(UploadPayload request);

    Disposable createRequest(String verifyCode, String activeItems, String imageModel, String filePath);

}
