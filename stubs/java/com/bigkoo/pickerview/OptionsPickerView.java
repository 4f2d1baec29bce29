// Small working replacement for Android-PickerView's OptionsPickerView, which no registry serves:
// show() opens a dialog listing the options (each shown by its toString()), and the chosen one's
// index is reported to the listener as options1 (options2 and options3 are 0, as with one wheel).
package com.bigkoo.pickerview;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import java.util.ArrayList;
import java.util.List;

public class OptionsPickerView<T> {

    private final Context context;
    private final com.bigkoo.pickerview.listener.OnOptionsSelectListener listener;
    private List<T> options = new ArrayList<>();

    private OptionsPickerView(Builder builder) {
        this.context = builder.context;
        this.listener = builder.listener;
    }

    public void setPicker(List<T> options) {
        this.options = options;
    }

    /**
     * A tap on a row chooses it at once, whereas Android-PickerView reports only when its confirm
     * button is pressed.
     */
    public void show() {
        CharSequence[] labels = new CharSequence[options.size()];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = String.valueOf(options.get(i));
        }
        new AlertDialog.Builder(context)
                .setItems(labels, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (listener != null) {
                            // Passes the dialog's list as v, whereas Android-PickerView passes the
                            // view handed to show(View).
                            listener.onOptionsSelect(which, 0, 0, ((AlertDialog) dialog).getListView());
                        }
                    }
                })
                .show();
    }

    /** The listener type of the 3.x releases; the 4.x one is listener.OnOptionsSelectListener. */
    public interface OnOptionsSelectListener extends com.bigkoo.pickerview.listener.OnOptionsSelectListener {
    }

    public static class Builder {
        private final Context context;
        private final com.bigkoo.pickerview.listener.OnOptionsSelectListener listener;

        public Builder(Context context, com.bigkoo.pickerview.listener.OnOptionsSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public OptionsPickerView build() {
            return new OptionsPickerView(this);
        }
    }
}
