/*
 * Shows toasts through two lazily created static Toast objects, one at the default position and
 * one centered. A new message replaces the text of a toast that is already showing instead of
 * queueing another one. Each object is created on first use with the application context from
 * ContextHolder and is then kept for the life of the process.
 */
package com.bradania.library.a.b.ui;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

import com.bradania.library.common.utils.ContextHolder;

public class ToastUtils extends ContextHolder {

    private static Toast toast = null;
    private static Toast toastCenter = null;

    public static void showShort(CharSequence msg) {
        show(msg, getAppContext(), Toast.LENGTH_SHORT);
    }

    public static void showLong(CharSequence msg) {
        show(msg, getAppContext(), Toast.LENGTH_LONG);
    }

    /**
     * The first call creates the Toast. Later calls only update its text and duration, so showLong
     * after showShort reuses the same object with LENGTH_LONG.
     */
    private static void show(CharSequence msg, Context context, int duration) {
        if (null == toast) {
            toast = Toast.makeText(context, msg, duration);
        } else {
            toast.setText(msg);
            toast.setDuration(duration);
        }
        toast.show();
    }

    /**
     * Duration and gravity are set only when the toast is created, so the centered toast always
     * stays LENGTH_SHORT.
     */
    public static void showCentered(CharSequence msg) {
        if (null == toastCenter) {
            toastCenter = Toast.makeText(getAppContext(), msg, Toast.LENGTH_SHORT);
            toastCenter.setGravity(Gravity.CENTER, 0, 0);
        } else {
            toastCenter.setText(msg);
        }
        toastCenter.show();
    }
}
