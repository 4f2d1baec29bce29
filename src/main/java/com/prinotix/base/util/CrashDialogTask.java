/*
 * Runs on a separate thread started by CrashHandler.uncaughtException: it gathers package, build
 * and SDK details into the handler's shared map, writes the crash log, then shows a dialog over
 * the top activity whose button kills the process.
 */
package com.prinotix.base.util;

import android.app.Activity;
import android.os.Looper;
import android.view.WindowManager;

import com.prinotix.base.ui.dialog.LftOneButtonDialog;
import com.bradania.library.common.util.log.Logger;

class CrashDialogTask implements Runnable {
    final CrashHandler handler;
    final Throwable e;

    CrashDialogTask(CrashHandler handler, Throwable e) {
        this.handler = handler;
        this.e = e;
    }

    @Override
    public void run() {
        Logger.log("WqzUncaughtExceptionHandler", Thread.currentThread().getName());
        handler.collectPackageInfo(handler.context);
        handler.collectSdkVersion();
        handler.saveCrashLog(e);
        // This background thread has no Looper of its own, and the dialog needs one. Looper.loop
        // below then blocks and dispatches the dialog's events until the process is killed.
        Looper.prepare();
        Activity top = ActivityStack.getTop();
        LftOneButtonDialog dialog = new LftOneButtonDialog(top);
        dialog.setTitleText("提示");
        dialog.setContentText("星桥程序开小差了,错误日志保存在" + handler.crashDirPath);
        dialog.setButton("确定", new KillProcessClickListener(this));
        dialog.getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
        dialog.show();
        Looper.loop();
    }
}
