/*
 * Presenters use getLayoutId to inflate, init with that root, getView to display, and onDestroy at
 * teardown.
 */
package com.bradania.library.mvp.view.contract;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;


public interface MvpView {

    void init(Activity activity, View view, Bundle savedInstanceState);

    int getLayoutId();

    View getView();

    void onDestroy();

}
