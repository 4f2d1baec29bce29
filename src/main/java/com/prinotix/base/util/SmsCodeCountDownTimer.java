/*
 * Extends Android's CountDownTimer, which drives onTick and onFinish once start() is called; this
 * subclass only keeps a started flag for hasStarted and passes the finish on to one listener, if
 * one is set.
 */
package com.prinotix.base.util;

import android.os.CountDownTimer;

/**
 * Countdown before an SMS code may be asked for again. It counts as started from its first tick,
 * and tells the finish listener when the time is up.
 */
public class SmsCodeCountDownTimer extends CountDownTimer {

    public interface OnTickListener {
        void call();
    }

    private OnTickListener onFinishListener;
    /**
     * Set by onTick and not cleared by onFinish, so it stays true once any tick has run.
     */
    private boolean started;

    public SmsCodeCountDownTimer(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }

    public void setOnFinishListener(OnTickListener onFinishListener) {
        this.onFinishListener = onFinishListener;
    }

    public boolean hasStarted() {
        return started;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        started = true;
    }

    @Override
    public void onFinish() {
        if (onFinishListener != null) {
            onFinishListener.call();
        }
    }
}
