package com.prinotix.base.util;

import static org.junit.Assert.assertEquals;

import android.text.SpannableStringBuilder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DecimalInputWatcherTest {

    private static String typed(DecimalInputWatcher watcher, String text) {
        SpannableStringBuilder editable = new SpannableStringBuilder(text);
        watcher.afterTextChanged(editable);
        return editable.toString();
    }

    @Test
    public void keepsAPlainAmountWithTwoDecimals() {
        DecimalInputWatcher watcher = new DecimalInputWatcher();
        assertEquals("0.5", typed(watcher, ".5"));
        assertEquals("0", typed(watcher, "05"));
        assertEquals("12.34", typed(watcher, "12.345"));
        assertEquals("1.2", typed(watcher, "1.2.3"));
        assertEquals("12.3", typed(watcher, "1a2.3"));
        assertEquals("0.", typed(watcher, "0."));
    }

    @Test
    public void capsTheAmountAtTheMaximum() {
        DecimalInputWatcher watcher = new DecimalInputWatcher() {
            @Override
            public double getMaxValue() {
                return 50.5;
            }
        };
        assertEquals("50.5", typed(watcher, "60"));
        assertEquals("50.49", typed(watcher, "50.49"));
    }
}
