/*
 * Writes the time picked in a TimePickerDialog into a TextView as hours and minutes. It uses the
 * Calendar that showTimePicker filled with the current time.
 */
package com.bradania.library.util.ui.dialog;

import android.app.TimePickerDialog;
import android.widget.TextView;
import android.widget.TimePicker;

import java.text.SimpleDateFormat;
import java.util.Calendar;


final class TimeSetListener implements TimePickerDialog.OnTimeSetListener {

    final Calendar cal;
    final TextView tv;

    TimeSetListener(Calendar cal, TextView tv) {

        this.cal = cal;
        this.tv = tv;
    }

    @Override
    public void onTimeSet(TimePicker picker, int hourOfDay, int minute) {
        // "HH" is the 24-hour field: 14:05 and 02:05 are shown as distinct times.
        SimpleDateFormat s = new SimpleDateFormat("HH:mm");
        // Example: 9:07 PM chosen in the 12-hour picker arrives as hourOfDay 21 and minute 7, and
        // is shown as 21:07. The date fields keep the day on which the dialog was opened.
        cal.set(Calendar.HOUR_OF_DAY, hourOfDay);
        cal.set(Calendar.MINUTE, minute);
        tv.setText(s.format(cal.getTime()));
    }
}
