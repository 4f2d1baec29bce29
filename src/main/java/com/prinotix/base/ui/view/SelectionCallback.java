/*
 * An ActionMode.Callback for a PassGuardClearEdit. Returning false from onCreateActionMode
 * abandons the action mode, so the selection menu is never built or shown for the field.
 */
package com.prinotix.base.ui.view;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

/**
 * Keeps the text-selection menu (copy, cut, paste) from opening on a password field.
 */
public class SelectionCallback implements ActionMode.Callback {
    final PassGuardClearEdit edit;

    public SelectionCallback(PassGuardClearEdit edit) {
        this.edit = edit;
    }

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        return false;
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        // Once creation is refused, preparing, item clicks and destroy have nothing to act on;
        // false means nothing was changed or handled.
        return false;
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        return false;
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {
    }
}
