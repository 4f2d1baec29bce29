package com.prinotix.base.mvp.model.server.interfaces;

import io.reactivex.disposables.Disposable;

public interface PayloadRequestFactory {

    Disposable createRequest(UploadPayload object);

    Disposable createRequest(String url, String postfix, String url1, String method);

}
