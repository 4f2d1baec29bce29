/*
 * Callback invoked with the clicked view and a content string for that item.
 */
package com.prinotix.middleman.module.order.listener;

import android.view.View;


public interface ItemClickListener {
    void onItemClick(View v, String content);
}
