package com.prinotix.base.mvp.presenter;

class DismissDialogTask implements Runnable{
    final BaseLftActivity activity;

    DismissDialogTask(BaseLftActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // There is no null check because onConfirm posts this only after a ShowDialogTask,
        // which creates loadingDialog and runs first.
        activity.loadingDialog.onConfirm();
    }
}
