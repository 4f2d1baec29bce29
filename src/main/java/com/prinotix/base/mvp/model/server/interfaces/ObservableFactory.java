/*
 * Contract for two ways of starting a request from an arbitrary object. Each returns a Disposable
 * through which the caller can cancel it.
 */
package com.prinotix.base.mvp.model.server.interfaces;

import io.reactivex.disposables.Disposable;

public interface ObservableFactory {

    Disposable createObservable(Object object);

    Disposable createRetryObservable(Object object);
}
