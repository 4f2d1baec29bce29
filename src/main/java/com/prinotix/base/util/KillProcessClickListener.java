/*
 * Kills the app's own process on click; it is the crash dialog's only button, ending its looping
 * thread too.
 */
package com.prinotix.base.util;

import android.os.Process;
import android.view.View;

class KillProcessClickListener implements View.OnClickListener {
    final CrashDialogTask task;

    KillProcessClickListener(CrashDialogTask task) {
        this.task = task;
    }

    @Override
    public void onClick(View v) {
        Process.killProcess(Process.myPid());
    }
}
