/*
 * Runnable that tells the CheckHouseActivity's bottomAdapter its data changed, so the list
 * redraws; the field is read only when run.
 */
package com.prinotix.middleman.module.beijing.order.presenter;

/**
 * @desc: 刷新适配器
 */
class NotifyAdapterRunnable implements Runnable {

    final CheckHouseActivity activity;

    NotifyAdapterRunnable(CheckHouseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // 通知adapter刷新
        activity.bottomAdapter.notifyDataSetChanged();
    }

}
