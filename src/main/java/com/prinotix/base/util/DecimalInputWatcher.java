/*
 * Does all its work in afterTextChanged. It builds a corrected string from the current text in
 * fixed steps and writes it back only when it differs. The order of the steps matters. Characters
 * are filtered first, so the leading-dot and leading-zero rules see only digits and dots. Extra
 * dots and decimals are trimmed before the value is compared with the maximum.
 */
package com.prinotix.base.util;

import android.text.Editable;
import android.text.TextWatcher;

import java.math.BigDecimal;

/**
 * Keeps an amount field to a plain decimal: digits and dots only, no leading dot ("." becomes "0."), no digit after a
 * leading zero ("05" becomes "0"), one dot, two decimals, and at most getMaxValue(). Subclasses
 * call super.afterTextChanged first and then read the corrected text.
 */
public class DecimalInputWatcher implements TextWatcher {

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        String text = editable.toString();
        String fixed = text.replaceAll("[^0-9.]", "");
        if (fixed.startsWith(".")) {
            fixed = "0" + fixed;
        } else if (fixed.startsWith("0") && fixed.length() > 1 && fixed.charAt(1) != '.') {
            fixed = "0";
        }
        int dot = fixed.indexOf('.');
        if (dot >= 0) {
            int secondDot = fixed.indexOf('.', dot + 1);
            if (secondDot >= 0) {
                // Everything from the second dot on is dropped: "1.2.3" becomes "1.2".
                fixed = fixed.substring(0, secondDot);
            }
            // Example: "3.14159" has its dot at index 1 and five decimals, so it is cut to "3.14".
            if (fixed.length() - 1 - dot > 2) {
                fixed = fixed.substring(0, dot + 3);
            }
        }
        // A lone "0." parses as 0. Text above the maximum is replaced by the maximum, cut to two
        // decimals: a maximum of 99.999 gives "99.99".
        if (fixed.length() > 0 && new BigDecimal(fixed).doubleValue() > getMaxValue()) {
            fixed = BigDecimal.valueOf(getMaxValue()).setScale(2, BigDecimal.ROUND_DOWN).stripTrailingZeros().toPlainString();
        }
        if (!fixed.equals(text)) {
            // Replacing the text runs this watcher again, which then finds nothing to change.
            editable.replace(0, editable.length(), fixed);
        }
    }

    /** The largest amount the field takes; no limit unless overridden. */
    public double getMaxValue() {
        return Double.MAX_VALUE;
    }
}
