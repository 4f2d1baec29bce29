/*
 * Static helpers for detaching a view, pushing layout requests up the tree, hit-testing touch
 * events, typed view lookup and switching to a software layer. It also has an instance method that
 * builds a small popup centered above an anchor view, with a DeleteClickListener on its text.
 */
package com.bradania.library.a.b.ui;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.PopupWindow;
import android.widget.TextView;

public class ViewUtils {

    /**
     * A null view, or one whose parent is not a ViewGroup, is left as it is.
     */
    public static void removeFromParent(View view) {
        if (view != null) {
            ViewParent parent = view.getParent();
            if (parent != null && parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(view);
            }
        }
    }

    /**
     * Walks up the ancestors while each one is a View, so the walk stops below the view root.
     * Parents that already have a layout pending are skipped without stopping the walk. When
     * shouldContinue is false, the walk ends after the first parent that receives a new request;
     * otherwise every View ancestor without a pending layout is asked.
     */
    public static void requestParentsLayout(View view, boolean shouldContinue) {
        ViewParent parent = view.getParent();
        while (parent != null && parent instanceof View) {
            if (!parent.isLayoutRequested()) {
                parent.requestLayout();
                if (!shouldContinue) {
                    break;
                }
            }
            parent = parent.getParent();
        }
    }

    /**
     * Compares the event's raw screen coordinates with the view's on-screen bounds, edges
     * included. Example: a view at (100, 200) of size 50 by 40 contains a touch at (150, 240),
     * because 150 <= 150 and 240 <= 240.
     */
    public static boolean isEventInView(MotionEvent evt, View v) {
        int[] vloc = new int[2];
        v.getLocationOnScreen(vloc);
        float lx = evt.getRawX(), ly = evt.getRawY();
        if (ly >= vloc[1] && ly <= vloc[1] + v.getHeight() &&
                lx >= vloc[0] && lx <= vloc[0] + v.getWidth()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * T is not checked here, so a wrong T fails with ClassCastException at the caller's
     * assignment, not here.
     */
    public static <T extends View> T findView(View container, int viewId) {
        return container.findViewById(viewId);
    }

    public static void setSoftwareLayer(View view) {
        // setLayerType exists from API 11, so older devices keep their default drawing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            view.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
    }

    private void showDeletePopup(Activity activity, View anchor) {
        TextView textView = new TextView(activity);
        textView.setText("删除");
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(Color.WHITE);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);

        int popupWidth = ScreenUtils.dp2px(70);
        // At density 2 the popup is 140 by 100 pixels. With a 200 by 100 anchor the drop-down
        // offset is x = 100 - 70 = 30 and y = -(100 + 100) = -200, which moves the popup from
        // below the anchor to just above it.
        int popupHeight = ScreenUtils.dp2px(50);
        PopupWindow popupWindow = new PopupWindow(textView, popupWidth, popupHeight);
        // A non-null background together with focusable and outside-touchable lets a touch outside
        // the popup dismiss it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);

        // The listener receives this instance, so the popup's click handler can reach the
        // ViewUtils that showed it.
        textView.setOnClickListener(new DeleteClickListener(this));
        // Shown centered above the anchor view
        popupWindow.showAsDropDown(anchor, anchor.getWidth() / 2 - popupWidth / 2, -(anchor.getHeight() + popupHeight));
    }

}
