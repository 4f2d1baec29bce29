/*
 * Static helpers with no shared state, so no call depends on another or on call order; each takes
 * one string, or one char for the two checks, and returns a new value. Null input comes back as
 * null, except in formatThousands, which gives an empty string.
 */
package com.prinotix.base.util;

/**
 * Text conversions for display and input: thousands separators, Chinese numerals, full-width to
 * half-width, and stripping Chinese characters or emoji from input.
 */
public class TextConvertUtils {

    /**
     * Indexed by digit value, so NUMERALS[5] is the numeral for 5.
     */
    private static final char[] NUMERALS = {'零', '一', '二', '三', '四', '五', '六', '七', '八', '九'};
    /**
     * Indexed by a digit's place counted from the right: 1 tens, 2 hundreds, 3 thousands. Slot 0
     * holds char 0, which is never appended because a unit is only added for places above 0.
     */
    private static final char[] UNITS = {0, '十', '百', '千'};

    /**
     * Puts a comma every three digits of the integer part: "1234567.80" gives "1,234,567.80". The
     * decimals and a leading minus stay as given; null gives "".
     */
    public static String formatThousands(String amount) {
        if (amount == null) {
            return "";
        }
        int dot = amount.indexOf('.');
        String integer = dot < 0 ? amount : amount.substring(0, dot);
        String rest = dot < 0 ? "" : amount.substring(dot);
        String sign = integer.startsWith("-") ? "-" : "";
        // The minus is taken off first so it is not counted as a digit: "-123456" groups "123456"
        // and gets the sign back in front at the end.
        integer = integer.substring(sign.length());
        StringBuilder builder = new StringBuilder(integer);
        // Commas go in from the right end leftwards, so the indexes still to come are not shifted
        // by commas already placed: "1234567" gets a comma at 4, then at 1. The loop stops before
        // 0, so "123456" never gets a leading comma.
        for (int i = integer.length() - 3; i > 0; i -= 3) {
            builder.insert(i, ',');
        }
        return sign + builder + rest;
    }

    /**
     * Writes a whole number below 10000 in Chinese numerals: "1" gives "一", "12" gives "十二",
     * "105" gives "一百零五". Anything else is returned as it is.
     */
    public static String toChineseNumeral(String number) {
        int value;
        // A null input throws on trim and is caught like an unparsable one, so it comes back as
        // null.
        try {
            value = Integer.parseInt(number.trim());
        } catch (RuntimeException e) {
            return number;
        }
        if (value < 0 || value > 9999) {
            return number;
        }
        if (value == 0) {
            return String.valueOf(NUMERALS[0]);
        }
        // The digits come from the parsed value, so "007" is read as 7 and gives "七".
        String digits = String.valueOf(value);
        StringBuilder builder = new StringBuilder();
        // A run of zeros is only remembered, and written as a single "零" when a nonzero digit
        // follows: "1005" gives "一千零五", while "1000" gives "一千" with no trailing "零".
        boolean zero = false;
        for (int i = 0; i < digits.length(); i++) {
            int digit = digits.charAt(i) - '0';
            int unit = digits.length() - 1 - i;
            if (digit == 0) {
                zero = true;
                continue;
            }
            if (zero) {
                builder.append(NUMERALS[0]);
                zero = false;
            }
            // 10 to 19 are read "十", "十一", ... without a leading "一".
            if (!(digit == 1 && unit == 1 && i == 0)) {
                builder.append(NUMERALS[digit]);
            }
            if (unit > 0) {
                builder.append(UNITS[unit]);
            }
        }
        return builder.toString();
    }

    /**
     * Full-width forms (U+FF01 to U+FF5E) and the ideographic space become their ASCII
     * counterparts, so mixed-width text lines up. Null stays null.
     */
    public static String toHalfWidth(String text) {
        if (text == null) {
            return null;
        }
        char[] chars = text.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            if (chars[i] == '\u3000') {
                chars[i] = ' ';
            } else if (chars[i] >= '\uFF01' && chars[i] <= '\uFF5E') {
                // 0xFEE0 is the fixed gap between each full-width form and its ASCII counterpart:
                // U+FF01 becomes '!' (U+0021) and U+FF21 becomes 'A'.
                chars[i] = (char) (chars[i] - 0xFEE0);
            }
        }
        return new String(chars);
    }

    /** Drops every Chinese character (U+4E00 to U+9FA5). */
    public static String removeChinese(String text) {
        // Only that range is matched, so letters, digits and full-width punctuation such as '，'
        // remain.
        return text == null ? null : text.replaceAll("[\u4e00-\u9fa5]", "");
    }

    /**
     * Drops emoji: characters outside the basic plane, the symbol and dingbat blocks, and the
     * joiners and variation selector that build them.
     */
    public static String removeEmoji(CharSequence text) {
        if (text == null) {
            return null;
        }
        StringBuilder builder = new StringBuilder();
        String source = text.toString();
        for (int i = 0; i < source.length(); ) {
            // codePointAt joins a surrogate pair into one code point and charCount then steps over
            // both chars, so a pair is kept or dropped as a whole and never split.
            int codePoint = source.codePointAt(i);
            i += Character.charCount(codePoint);
            // Every code point above U+FFFF counts here, whether or not it is an emoji.
            boolean emoji = codePoint > 0xFFFF || (codePoint >= 0x2600 && codePoint <= 0x27BF)
                    || codePoint == 0x200D || codePoint == 0xFE0F || codePoint == 0x20E3;
            if (!emoji) {
                builder.appendCodePoint(codePoint);
            }
        }
        return builder.toString();
    }

    /** ASCII letters only. */
    public static boolean isLetter(char c) {
        return (c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z');
    }

    /** ASCII digits only. */
    public static boolean isDigit(char c) {
        return c >= '0' && c <= '9';
    }
}
