/*
 * Keeps a decimal amount field in normal form while the user types: a leading point becomes "0.",
 * a leading zero may be followed only by a point, and digits past two decimal places are cut.
 * Button state is still handled by the inherited afterTextChanged.
 */
package com.prinotix.base.textwatcher;

import android.text.Selection;
import android.text.Spannable;
import android.view.View;
import android.widget.TextView;

public class DecimalInputWatcher extends BaseTextWatcher {

    private TextView textView;

    public DecimalInputWatcher(WatcherManager manager,TextView view,View button) {
        super(manager,button);
        textView=view;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        super.onTextChanged(s, start, before, count);
        /**
         * 以下在输入金额时对特殊情况进行处理
         */

        /**
         * 如果第一个字符是"."转化为"0."
         */

        String s1 = s.toString().trim();
        // Example: ".5" becomes "0.5" with the cursor at 2, after the point. Calling setText here
        // fires this watcher again, and that second pass finds the text already fixed.
        if (s1.startsWith(".")) {
            s1 = "0" + s1;
            textView.setText(s1);
            Spannable etable = (Spannable) textView.getText();
            Selection.setSelection(etable, 2);
        } else if (s1.startsWith("0") && s1.length() > 1) {
            // Example: "05" is reset to "0" with the cursor at 1, and the return skips the decimal
            // check because a single digit has no point.
            if (!".".equals(s1.substring(1, 2))) {
                /**
                 * 凡第在一位为0的情况，第二位必须为小数点 直接输入会覆盖
                 */
                textView.setText(s1.subSequence(0, 1));
                Spannable etable = (Spannable) textView.getText();
                Selection.setSelection(etable, 1);
                return;
            }
        }
        /**
         * 判断字符串是否为小数，如果小数点后超过2位则截取字符串到小数点后2位
         */
        if (s1.contains(".")) {
            // Example: "1.234" has its point at index 1 and 5-1-1 = 3 digits after it, so it is
            // cut to subSequence(0, 4), which is "1.23".
            if ((s1.length() - 1 - s1.indexOf(".")) > 2) {
                s1 = s1.subSequence(0, s1.indexOf(".") + 3) + "";
                textView.setText(s1);
                Spannable etable = (Spannable) textView.getText();
                Selection.setSelection(etable, s1.length());
            }
        }
    }

}
