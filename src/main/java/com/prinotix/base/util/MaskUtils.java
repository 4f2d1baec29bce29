/*
 * Hides parts of identifiers for display. Each method returns either a fixed Chinese message or
 * the input text instead of throwing.
 */
package com.prinotix.base.util;

import android.text.TextUtils;

/**
 * mask utils.
 *
 */
public class MaskUtils {

    /**
     * Always inserted whole, so maskMiddle output is 3 + 16 + 2 = 21 characters whatever the input
     * length.
     */
    private static final String MASK = "****************";
    /**
     * mask for ID number(char1~char[len-1]).
     */
    public static String maskIdCard(String text) {
        if(TextUtils.isEmpty(text)){
            return "证件号为空";
        }
        // Keeps the first and last characters, so ABCDE becomes A***E. A single character gives
        // begin 1 > end 0, so maskRange returns its error text.
        return maskRange(text, 1, text.length() - 1);
    }

    /**
     * mask the middle of a number for UI, keeping the first 3 and last 2 chars.
     */
    public static String maskMiddle(String text) {
        if (!TextUtils.isEmpty(text)) {
            if (text.length()>=5) {
                int len = text.length();
                // For 1381234, the result is 138, then sixteen asterisks, then 34. Input shorter
                // than 5 characters comes back unchanged.
                text = text.substring(0, 3) + MASK + text.substring(len - 2);
            }
        }
        return text;
    }

    /**
     * mask for case number(char1~char[len-1]).
     */
    public static String maskCaseNumber(String text) {
        if(TextUtils.isEmpty(text)){
            return "案源编号为空";
        }
        return maskRange(text, 1, text.length() - 1);
    }

    private static String maskRange(String text, int begin, int end) {
        String result = "格式错误";

        try {
            String prev = text.substring(0, begin);
            String middle = text.substring(begin, end);
            String post = text.substring(end, text.length());
            // Each character of the middle part is replaced one for one. Any substring exception
            // is swallowed, and the error text is returned.
            result = prev + middle.replaceAll(".", "*") + post;
        } catch (Exception e) {
        }

        return result;
    }
}
