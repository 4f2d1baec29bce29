/*
 * Writes the date picked in a DatePickerDialog into a TextView, formatted with the given
 * SimpleDateFormat pattern in the default locale. It reuses the Calendar that showDatePicker used
 * for the initial date.
 */
package com.bradania.library.util.ui.dialog;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;


final class DateSetListener implements DatePickerDialog.OnDateSetListener {

    final Calendar cal;
    final String pattern;
    final TextView tv;

    DateSetListener(String pattern, Calendar cal, TextView tv) {

        this.pattern = pattern;
        this.cal = cal;
        this.tv = tv;
    }

    @Override
    public void onDateSet(DatePicker picker, int year, int month, int dayOfMonth) {
        // An invalid pattern throws IllegalArgumentException here, when the user picks a date, not
        // when the dialog is shown.
        SimpleDateFormat s = new SimpleDateFormat(pattern);
        // DatePicker months are 0-based like Calendar's, so they pass straight through, and month
        // 0 prints as 01 under MM. Hour and minute keep the values from when the Calendar was
        // created.
        cal.set(year, month, dayOfMonth);
        tv.setText(s.format(cal.getTime()));
    }
}
