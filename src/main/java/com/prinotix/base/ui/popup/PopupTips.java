/*
 * Static helper that inflates the tips layout into a PopupWindow and shows it beside an anchor
 * view, centered horizontally on it. The bubble's background and vertical offset depend on whether
 * the anchor's top lies at or below its parent's top edge. Taps on the bubble reach the given
 * ActionListener through PopupClickListener.
 */
package com.prinotix.base.ui.popup;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.prinotix.base.R2;

/**
 * 在锚点View附近显示的提示气泡
 */

public class PopupTips {

    /**
     * Private, so the class is used only through show.
     */
    private PopupTips() {
        //do nothing
    }

    public static void show(Context context, View anchor, ActionListener listener) {

        // The layout's root must be a TextView or the cast throws.
        TextView contentView = (TextView) View.inflate(context, R2.layout.popup_tips, null);
        contentView.setLayoutParams(new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        int anchorHeight, anchorWidth;

        final PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        // An empty bitmap background is set so that outside touches can dismiss the window on
        // older platform versions.
        popupWindow.setBackgroundDrawable(new BitmapDrawable(context.getResources(), (Bitmap) null));
        // Measured without constraints so its natural size is known before positioning.
        contentView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        // Holds the measured width: an anchor 200 wide and a bubble 120 wide give an x offset of
        // 100 - 60 = 40.
        int popupHeight = contentView.getMeasuredWidth();
        anchorHeight = anchor.getHeight();
        anchorWidth = anchor.getWidth();
        if (anchor.getTop() >= 0) {
            contentView.setBackgroundResource(R2.drawable.popup_tips_bg_top);
            // A y offset of minus the anchor height moves the drop-down up so the bubble starts at
            // the anchor's top edge.
            popupWindow.showAsDropDown(anchor, ((anchorWidth / 2) - (popupHeight / 2)), -anchorHeight);
        } else {
            contentView.setBackgroundResource(R2.drawable.popup_tips_bg_bottom);
            // When the anchor's top is above its parent's, the bubble sits directly below the
            // anchor.
            popupWindow.showAsDropDown(anchor, ((anchorWidth / 2) - (popupHeight / 2)), 0);
        }
        // Tapping the bubble passes this popup to the listener.
        contentView.setOnClickListener(new PopupClickListener(listener, popupWindow));
    }

    public interface ActionListener {

        void onAction(PopupWindow popupWindow);
    }
}
