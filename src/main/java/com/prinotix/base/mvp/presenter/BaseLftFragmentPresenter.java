/*
 * Base presenter for fragments that hands loading dialog requests to its host activity. onCancel
 * and onConfirm pass straight to the host when it implements DialogListener, as BaseLftActivity
 * does, so the dialog and the order of its tasks live there. Any other host gets a short toast and
 * no dialog.
 */
package com.prinotix.base.mvp.presenter;

import android.view.View;

import com.belbetra.commonwidget.dialog.listener.DialogListener;
import com.bradania.library.a.b.ui.ToastUtils;
import com.bradania.library.mvp.presenter.normal.NormalFragmentPresenter;
import com.bradania.library.mvp.view.contract.MvpView;

public abstract class BaseLftFragmentPresenter<T extends MvpView> extends NormalFragmentPresenter<T> implements
        DialogListener {

    @Deprecated
    @Override
    protected void onViewClick(int id, View target) {
        if (isClickAllowed())
            handleClick(id, target);
    }

    protected void handleClick(int id, View target) {}

    @Override
    public void onCancel() {
        // The host field from the parent presenter is checked on every call; a null host fails
        // instanceof, so it also only shows the toast.
        if (activity instanceof DialogListener) {
            ((DialogListener) activity).onCancel();
        } else ToastUtils.showShort("fragment container not BaseLftActivity");
    }

    @Override
    public void onConfirm() {
        if (activity instanceof DialogListener) {
            ((DialogListener) activity).onConfirm();
        } else ToastUtils.showShort("fragment container not BaseLftActivity");
    }

    // The names the screens call for the host's loading dialog, through onCancel and onConfirm.
    public void showLoadingDialog() { onCancel(); }
    public void dismissLoadingDialog() { onConfirm(); }
}
