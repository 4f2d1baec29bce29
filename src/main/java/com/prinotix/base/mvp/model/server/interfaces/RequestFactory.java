/*
 * Contract for starting an upload from an UploadPayload, returning a Disposable the caller can
 * cancel.
 */
package com.prinotix.base.mvp.model.server.interfaces;

import io.reactivex.disposables.Disposable;

public interface RequestFactory {

    Disposable createRequest(UploadPayload request);
}
