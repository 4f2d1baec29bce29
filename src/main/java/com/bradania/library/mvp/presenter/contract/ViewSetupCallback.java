/*
 * Builds the screen content; the activity presenter calls it from onCreate with the saved state.
 */
package com.bradania.library.mvp.presenter.contract;

import android.os.Bundle;


public interface ViewSetupCallback {

    void setupView(Bundle bundle);

}
