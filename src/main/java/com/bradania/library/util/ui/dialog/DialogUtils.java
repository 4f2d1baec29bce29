/*
 * Static helpers that open a date picker, a time picker and a two-button dialog. Each picker
 * starts at the current date or time from a new Calendar. It hands that same Calendar to its
 * listener, which writes the user's choice into the given TextView.
 */
package com.bradania.library.util.ui.dialog;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.TextView;

import java.util.Calendar;


public class DialogUtils {


    private DialogUtils() {

    }

    public static void showDatePicker(Context c, String pattern, TextView tv) {
        Calendar cal = Calendar.getInstance();
        // The listener later changes cal in place, so the formatted result keeps the time of day
        // at which the dialog was opened.
        new DatePickerDialog(c, new DateSetListener(pattern, cal, tv), cal.get(Calendar.YEAR),
                cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH))
                .show();
    }

    public static void showTimePicker(Context c, TextView tv) {
        Calendar cal = Calendar.getInstance();
        // false selects the 12-hour picker layout, while TimeSetListener still writes the result
        // in 24-hour form.
        new TimePickerDialog(c, new TimeSetListener(cal, tv), cal.get(Calendar.HOUR_OF_DAY),
                cal.get(Calendar.MINUTE), false).show();
    }

    public static void showConfirmDialog(Context c,
                                         String msg,
                                         String btnFirstName,
                                         String btnSecondName,
                                         DialogInterface.OnClickListener first,
                                         DialogInterface.OnClickListener second) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(c);
        // msg becomes the title, so there is no separate message body. first is the positive
        // button and second the negative one; a null listener just closes the dialog on click.
        dialog.setTitle(msg);
        dialog.setPositiveButton(btnFirstName, first);
        dialog.setNegativeButton(btnSecondName, second);
        dialog.show();
    }

}
