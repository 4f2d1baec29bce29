package com.bradania.library.util.ui.dialog;

import android.app.TimePickerDialog;
import android.widget.TextView;
import android.widget.TimePicker;

import java.text.SimpleDateFormat;
import java.util.Calendar;


/**
 * Sets only hour and minute, keeping the calendar's date and seconds.
 */
final class TimeSetListener implements TimePickerDialog.OnTimeSetListener {

    final Calendar cal;
    final TextView tv;

    TimeSetListener(Calendar cal, TextView tv) {

        this.cal = cal;
        this.tv = tv;
    }

    @Override
    public void onTimeSet(TimePicker picker, int hourOfDay, int minute) {
        // "hh" is the 12-hour field with no AM/PM marker: 14:05 and 02:05 both show as "02:05".
        SimpleDateFormat s = new SimpleDateFormat("hh:mm");
        cal.set(Calendar.HOUR_OF_DAY, hourOfDay);
        cal.set(Calendar.MINUTE, minute);
        tv.setText(s.format(cal.getTime()));
    }
}
