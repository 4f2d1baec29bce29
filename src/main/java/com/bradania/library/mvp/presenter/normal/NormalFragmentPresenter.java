/*
 * Fragment base that acts as the presenter for an MvpView of type T, which is created by
 * reflection in onCreate. onCreateView inflates T's layout against the container without attaching
 * it, initializes T with that root and returns T's view. onViewCreated then calls setupListeners
 * and initData, and onDestroyView calls T.onDestroy. onCreate runs once per fragment, but
 * onCreateView can run again after the view is destroyed, for example on the back stack, so the
 * same T instance is reinitialized with each new root.
 */
package com.bradania.library.mvp.presenter.normal;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bradania.library.common.util.log.Logger;
import com.bradania.library.mvp.view.contract.MvpView;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;


/**
 * Like the activity presenter, but T is created in onCreate, so view is null before onCreate runs.
 */
public abstract class NormalFragmentPresenter<T extends MvpView> extends Fragment implements View.OnClickListener {

    public T view;
    public Activity activity;
    private long lastClickTime = 0L;
    protected LayoutInflater inflater;

    /**
     * Creates a fragment class through its no-argument constructor. Failures are logged and return
     * null, and a class that is not a Fragment throws ClassCastException at the cast.
     */
    public static Fragment newInstance(Class fragment) {
        try {
            Object object = fragment.newInstance();
            return (Fragment) object;
        } catch (java.lang.InstantiationException e) {
            Logger.error("e", e);
        } catch (IllegalAccessException e) {
            Logger.error("e", e);
        }
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = getActivity();
        inflater = LayoutInflater.from(activity);
        // onCreateView relies on view created here, since it calls view.getLayoutId.
        view = newViewInstance();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The inflater parameter shadows the field. attachToRoot false lets the fragment manager
        // add the returned view to container itself.
        View v = inflater.inflate(view.getLayoutId(), container, false);
        view.init(activity, v, savedInstanceState);
        return view.getView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The parameter named view shadows the field, so inside this method view is the root View,
        // not T.
        super.onViewCreated(view, savedInstanceState);
        setupListeners();
        initData(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // T is told its view is gone but is kept, because onCreate does not run again if the view
        // is recreated.
        view.onDestroy();
    }

    protected void setupListeners() {

    }


    @Override
    public void onClick(View v) {
        onViewClick(v.getId(), v);
    }

    protected void onViewClick(int viewId, View v) {

    }

    // Instantiates the view class given as the subclass's type argument
    protected T newViewInstance() {
        try {
            // Same precondition as in the activity presenter: the direct superclass must be this
            // class with a concrete type argument, or this cast throws ClassCastException.
            ParameterizedType parameterizedType = (ParameterizedType) getClass().getGenericSuperclass();
            Type actualTypeArgument = parameterizedType.getActualTypeArguments()[0];
            Class viewClass = (Class) actualTypeArgument;
            // On a failed instantiation null is returned, and onCreateView then fails on
            // view.getLayoutId.
            T t = (T) viewClass.newInstance();
            return t;
        } catch (java.lang.InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Receives the same saved state as onViewCreated(View, Bundle), called after setupListeners.
     */
    protected abstract void initData(Bundle savedInstanceState);

    // Allows at most one click per second
    public boolean isClickAllowed() {
        long currentClickTime = System.currentTimeMillis();
        // Strictly more than 1000 ms must pass since the last allowed click. Refused clicks do not
        // reset the window.
        boolean isAllowClick = (currentClickTime - lastClickTime) > 1000;
        if (isAllowClick) {
            lastClickTime = currentClickTime;
        }
        return isAllowClick;
    }
}
