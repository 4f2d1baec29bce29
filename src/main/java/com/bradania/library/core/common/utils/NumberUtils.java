/*
 * Formats with DecimalFormat, which takes its separators from the default locale. E.g.
 * format(1234.5, true, 2) gives 1,234.50 in an English locale, and format(0.125, false, 2) gives
 * 0.13 under HALF_UP.
 */
package com.bradania.library.core.common.utils;

import java.math.RoundingMode;
import java.text.DecimalFormat;

/**
 * 金额格式化：固定小数位（四舍五入），grouping 为 true 时带千分位，如 1,234.50。
 */
public class NumberUtils {

    public static String format(double value, boolean grouping, int decimals) {
        DecimalFormat format = new DecimalFormat(grouping ? "#,##0" : "0");
        format.setMinimumFractionDigits(decimals);
        format.setMaximumFractionDigits(decimals);
        format.setRoundingMode(RoundingMode.HALF_UP);
        return format.format(value);
    }

    public static String formatAmount(double value, boolean grouping) {
        return format(value, grouping, 2);
    }
}
