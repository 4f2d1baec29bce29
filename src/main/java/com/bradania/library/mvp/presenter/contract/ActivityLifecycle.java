/*
 * Hooks the activity presenter calls with itself: attach in onCreate, detach in onDestroy.
 */
package com.bradania.library.mvp.presenter.contract;

import android.app.Activity;


public interface ActivityLifecycle {

    void attach(Activity activity);

    void detach(Activity activity);

}
