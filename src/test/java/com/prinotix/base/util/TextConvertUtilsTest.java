package com.prinotix.base.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class TextConvertUtilsTest {

    @Test
    public void groupsThousandsOfTheIntegerPartOnly() {
        assertEquals("1,234,567.80", TextConvertUtils.formatThousands("1234567.80"));
        assertEquals("-12,345", TextConvertUtils.formatThousands("-12345"));
        assertEquals("999.1234", TextConvertUtils.formatThousands("999.1234"));
        assertEquals(".00", TextConvertUtils.formatThousands(".00"));
    }

    @Test
    public void writesFundIndexesInChineseNumerals() {
        assertEquals("一", TextConvertUtils.toChineseNumeral("1"));
        assertEquals("十", TextConvertUtils.toChineseNumeral("10"));
        assertEquals("十二", TextConvertUtils.toChineseNumeral("12"));
        assertEquals("二十", TextConvertUtils.toChineseNumeral("20"));
        assertEquals("一百零五", TextConvertUtils.toChineseNumeral("105"));
        assertEquals("一千零一十", TextConvertUtils.toChineseNumeral("1010"));
        assertEquals("x", TextConvertUtils.toChineseNumeral("x"));
    }

    @Test
    public void stripsChineseAndEmojiFromInput() {
        assertEquals("AB12", TextConvertUtils.removeEmoji(TextConvertUtils.removeChinese("A中B\uD83D\uDE00文12\u2764\uFE0F")));
        assertEquals("", TextConvertUtils.removeChinese("银"));
    }

    @Test
    public void convertsFullWidthToHalfWidth() {
        assertEquals("A1, b", TextConvertUtils.toHalfWidth("Ａ１，\u3000ｂ"));
    }

    @Test
    public void bankNameCharactersAreAsciiLettersAndDigits() {
        assertTrue(TextConvertUtils.isLetter('q'));
        assertFalse(TextConvertUtils.isLetter('中'));
        assertTrue(TextConvertUtils.isDigit('7'));
        assertFalse(TextConvertUtils.isDigit('７'));
    }
}
