/*
 * Sets the color of the delegate's currency symbol after every edit of the amount text: light grey
 * while the field is empty, dark once it holds any text.
 */
package com.prinotix.middleman.module.order.view;

import android.text.Editable;
import android.text.TextUtils;

import com.belbetra.app.yl.R;
import com.bradania.library.common.listener.SimpleTextWatcher;
import com.bradania.library.core.common.util.ResUtils;

class StartPayAmountWatcher extends SimpleTextWatcher {
    final StartPayDelegate payDelegate;
    StartPayAmountWatcher(StartPayDelegate payDelegate)
    {
        this.payDelegate = payDelegate;
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The light color applies after the last character is deleted. Any character, even a
        // single space, counts as non-empty.
        if (TextUtils.isEmpty(s.toString())) {
            payDelegate.tvRmbSymbol.setTextColor(ResUtils.getColor(R.color.color_cccccc));
        } else {
            payDelegate.tvRmbSymbol.setTextColor(ResUtils.getColor(R.color.color_333333));
        }
    }
}
