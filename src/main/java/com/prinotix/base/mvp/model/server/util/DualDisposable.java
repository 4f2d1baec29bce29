/*
 * Groups two Disposables under one handle, so a single dispose call cancels both. Either slot may
 * be set later or left null.
 */
package com.prinotix.base.mvp.model.server.util;

import io.reactivex.disposables.Disposable;

public class DualDisposable implements Disposable {
    private Disposable first;
    private Disposable second;

    public DualDisposable() {
    }

    public Disposable getFirst() {
        return first;
    }

    public void setFirst(Disposable first) {
        this.first = first;
    }

    public Disposable getSecond() {
        return second;
    }

    public void setSecond(Disposable second) {
        this.second = second;
    }

    @Override
    public void dispose() {
        if (first != null && !first.isDisposed()) {
            first.dispose();
        }

        if (second != null && !second.isDisposed()) {
            second.dispose();
        }

    }

    @Override
    public boolean isDisposed() {
        return (first == null || first.isDisposed()) && (second == null || second.isDisposed());
    }
}
