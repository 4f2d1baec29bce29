/*
 * Run by the activity presenter's onCreate: setupViews first, then initData with the saved state.
 */
package com.bradania.library.mvp.presenter.contract;

import android.os.Bundle;


public interface BundleCallbacks {

    void initData(Bundle bundle);

    void setupViews();

}
