/*
 * Forwards a click to a PopupTips.ActionListener along with the popup it belongs to. With a null
 * listener a click does nothing, and the popup is not dismissed here.
 */
package com.prinotix.base.ui.popup;

import android.view.View;
import android.widget.PopupWindow;

/**
 * 处理popup点击事件
 */

final class PopupClickListener implements View.OnClickListener {

    final PopupTips.ActionListener listener;
    final PopupWindow popup;

    PopupClickListener(PopupTips.ActionListener listener, PopupWindow popup) {
        this.listener = listener;
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {

        if (listener != null) {
            listener.onAction(popup);
        }
    }
}
