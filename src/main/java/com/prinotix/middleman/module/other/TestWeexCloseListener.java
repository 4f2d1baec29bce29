/*
 * Closes the TestWeexActivity it was created with, by calling finish on it when the view is
 * clicked.
 */
package com.prinotix.middleman.module.other;

import android.view.View;

class TestWeexCloseListener  implements View.OnClickListener
{
    final TestWeexActivity activity;
    TestWeexCloseListener(TestWeexActivity activity){
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
