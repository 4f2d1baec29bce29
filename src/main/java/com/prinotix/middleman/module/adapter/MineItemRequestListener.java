/*
 * On click, hands a new GetCkRequest with no fields set to the adapter's userInfo factory.
 */
package com.prinotix.middleman.module.adapter;

import android.view.View;

import com.prinotix.middleman.module.bean.GetCkRequest;

class MineItemRequestListener implements View.OnClickListener {

    final MineItemAdapter adapter;

    MineItemRequestListener(MineItemAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        final GetCkRequest request = new GetCkRequest();
        // A new request is made on every click, so repeated taps send repeated requests.
        adapter.userInfo.createObservable(request);
    }
}
