/*
 * Click listener holding the ViewUtils that created it; the delete popup sets it on its text.
 */
package com.bradania.library.a.b.ui;

import android.view.View;

class DeleteClickListener implements View.OnClickListener {

    final ViewUtils owner;

    DeleteClickListener(ViewUtils owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
    }
}
