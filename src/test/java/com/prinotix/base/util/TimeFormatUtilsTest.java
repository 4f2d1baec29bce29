package com.prinotix.base.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.Calendar;

public class TimeFormatUtilsTest {

    private static long at(int year, int month, int day, int hour, int minute) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, day, hour, minute);
        return calendar.getTimeInMillis();
    }

    @Test
    public void showsMoreOfTheDateTheOlderTheMessage() {
        long now = at(2019, 3, 2, 10, 0);
        assertEquals("08:05", TimeFormatUtils.formatChatTime(now, at(2019, 3, 2, 8, 5)));
        assertEquals("昨天 23:59", TimeFormatUtils.formatChatTime(now, at(2019, 3, 1, 23, 59)));
        assertEquals("02-27 07:00", TimeFormatUtils.formatChatTime(now, at(2019, 2, 27, 7, 0)));
        assertEquals("2018-12-31 23:00", TimeFormatUtils.formatChatTime(now, at(2018, 12, 31, 23, 0)));
        assertEquals("昨天 23:00", TimeFormatUtils.formatChatTime(at(2019, 1, 1, 9, 0), at(2018, 12, 31, 23, 0)));
    }
}
