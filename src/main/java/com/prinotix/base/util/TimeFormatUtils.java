/*
 * Turns a message time into display text; the pattern is chosen only by the calendar day and year
 * each instant falls in, read through Calendar.getInstance, so in the device's default time zone.
 */
package com.prinotix.base.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Times of messages, told against a reference time.
 */
public class TimeFormatUtils {

    /**
     * The same day as the reference gives "HH:mm", the day before "昨天 HH:mm", the same year
     * "MM-dd HH:mm", and an earlier year "yyyy-MM-dd HH:mm". Both times are in milliseconds.
     */
    public static String formatChatTime(long currentTime, long msgTime) {
        Calendar now = Calendar.getInstance();
        now.setTimeInMillis(currentTime);
        Calendar msg = Calendar.getInstance();
        msg.setTimeInMillis(msgTime);
        // Cloned so that stepping back a day leaves now unchanged; add on DAY_OF_YEAR carries into
        // the previous year, and sameDay also compares years, so a message from the last day of
        // the year before still reads as yesterday.
        Calendar yesterday = (Calendar) now.clone();
        yesterday.add(Calendar.DAY_OF_YEAR, -1);
        String pattern;
        if (sameDay(msg, now)) {
            pattern = "HH:mm";
        } else if (sameDay(msg, yesterday)) {
            pattern = "昨天 HH:mm";
        } else if (msg.get(Calendar.YEAR) == now.get(Calendar.YEAR)) {
            pattern = "MM-dd HH:mm";
        } else {
            pattern = "yyyy-MM-dd HH:mm";
        }
        // A new formatter on every call, so no SimpleDateFormat instance is ever shared between
        // threads.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(msgTime));
    }

    private static boolean sameDay(Calendar a, Calendar b) {
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }
}
