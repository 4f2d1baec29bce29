package com.prinotix.base.mvp.presenter;

class DismissDialogTask implements Runnable{
    final BaseLftActivity activity;

    DismissDialogTask(BaseLftActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Tasks run in the order they were posted, so a ShowDialogTask posted before this one has
        // already created loadingDialog. Without one there is nothing to dismiss.
        if (activity.loadingDialog != null) activity.loadingDialog.onConfirm();
    }
}
