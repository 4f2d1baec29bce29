/*
 * Reacts to taps on navigation pages. Only the last page does anything: it opens the login screen
 * and closes the navigation activity.
 */
package com.prinotix.middleman.module.adapter;

import android.view.View;

import com.prinotix.middleman.module.presenter.LoginActivity;
import com.prinotix.middleman.module.presenter.NavigationActivity;

class NavigationItemClickListener implements View.OnClickListener {

    final NavigationAdapter adapter;
    final int position;

    NavigationItemClickListener(NavigationAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // With four image ids, only position 3 matches and other positions ignore the tap. The
        // adapter's context must be a NavigationActivity, or the cast throws.
        if (position == adapter.imageResIds.length - 1) {
            LoginActivity.openLogin(true);
            ((NavigationActivity) adapter.context).finish();
        }
    }
}
