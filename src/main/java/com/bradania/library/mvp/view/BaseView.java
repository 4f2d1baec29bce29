/*
 * Base for MvpView implementations. init keeps the root view it is handed, binds the subclass's
 * ButterKnife-annotated fields against that root and then runs initView. Clicks on views
 * registered with this object, for example through setClickListeners(this, ids), arrive in
 * onViewClick with their id. isClickAllowed gives a one-second debounce for each instance.
 */
package com.bradania.library.mvp.view;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.ButterKnife;

import com.bradania.library.mvp.view.contract.MvpView;
import com.bradania.library.mvp.view.contract.ViewInitializer;

public abstract class BaseView implements View.OnClickListener, MvpView, ViewInitializer {

    private View rootView;
    protected Activity activity;
    private long lastClickTime = 0L;
    protected LayoutInflater layoutInflater;

    @Override
    public void init(Activity activity, View view, Bundle savedInstanceState) {
        this.activity = activity;
        this.layoutInflater = LayoutInflater.from(activity);
        this.rootView = view;
        // Binding comes before initView, so the bound fields are already set when subclasses use
        // them there.
        ButterKnife.bind(this, rootView);
        initView();
    }

    @Override
    public void onDestroy() {

    }

    @Override
    public View getView() {
        return rootView;
    }

    @Override
    public void initView() {

    }

    /**
     * Usable only after init; before that rootView is null.
     */
    protected <T extends View> T findView(int viewId) {
        return rootView.findViewById(viewId);
    }

    public void setClickListeners(View.OnClickListener listener, int... viewId) {
        // A call with no ids passes an empty array, not null, so null arrives only when a null
        // array is passed explicitly. Ids not found under the root are skipped.
        if (viewId == null) {
            return;
        }
        View v;
        for (int id : viewId) {
            v = findView(id);
            if (v != null) {
                v.setOnClickListener(listener);
            }
        }
    }

    @Override
    public void onClick(View v) {
        onViewClick(v.getId(), v);
    }

    protected void onViewClick(int viewId, View v) {

    }

    // Allows at most one click per second
    protected boolean isClickAllowed() {
        long currentClickTime = System.currentTimeMillis();
        // Strictly more than 1000 ms must pass. A refused click leaves lastClickTime unchanged.
        boolean isAllowClick = (currentClickTime - lastClickTime) > 1000;
        if (isAllowClick) {
            lastClickTime = currentClickTime;
        }
        return isAllowClick;
    }
}
