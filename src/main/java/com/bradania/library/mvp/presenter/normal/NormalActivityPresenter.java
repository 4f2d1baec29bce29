/*
 * AppCompatActivity base that acts as the presenter for an MvpView of type T. The constructor
 * creates T by reflection from the subclass's type argument. onCreate then sets activity, inflater
 * and fragmentManager, and calls attach, setupView (inflate T's layout, init T, show it as
 * content), setupViews and initData, in that order. onDestroy calls detach before T.onDestroy.
 * Clicks on views that use this activity as their listener are forwarded to onViewClick with the
 * view id, and isClickAllowed gives one shared one-second debounce.
 */
package com.bradania.library.mvp.presenter.normal;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;

import com.bradania.library.mvp.presenter.contract.ActivityLifecycle;
import com.bradania.library.mvp.presenter.contract.BundleCallbacks;
import com.bradania.library.mvp.presenter.contract.ViewSetupCallback;
import com.bradania.library.mvp.view.contract.MvpView;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;


public abstract class NormalActivityPresenter<T extends MvpView> extends AppCompatActivity implements View.OnClickListener, ActivityLifecycle, BundleCallbacks, ViewSetupCallback {

    /**
     * Set in the constructor, so it exists before any lifecycle callback. It is null if the
     * reflection fails.
     */
    public T view;
    // The same view object under the name that most screens use.
    public T viewDelegate;
    public Activity activity;
    // This activity under the name that some screens use.
    public Activity context = this;
    /**
     * Time of the last allowed click for isClickAllowed. Starting at 0 lets the first click
     * through.
     */
    private long lastClickTime = 0L;
    protected FragmentManager fragmentManager;
    protected LayoutInflater inflater;

    /**
     * getClass here returns the runtime subclass, and newViewInstance reads the type argument from
     * it.
     */
    public NormalActivityPresenter() {
        view = newViewInstance();
        viewDelegate = view;
    }

    /**
     * Starts aimActivity with an explicit Intent that carries no extras.
     */
    public static void openActivity(Activity activity, Class aimActivity) {
        activity.startActivity(new Intent(activity, aimActivity));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.activity = this;
        // inflater and fragmentManager are set before attach and setupView run; setupView needs
        // inflater.
        this.inflater = LayoutInflater.from(activity);
        fragmentManager = getSupportFragmentManager();
        attach(this);
        setupView(savedInstanceState);
        setupViews();
        initData(savedInstanceState);
    }

    @Override
    public void setupView(Bundle savedInstanceState) {
        // With a null root, the layout's own root layout params are not applied. setContentView
        // then uses whatever view.getView returns; for BaseView that is this same inflated root.
        View v = inflater.inflate(view.getLayoutId(), null, false);
        view.init(activity, v, savedInstanceState);
        setContentView(view.getView());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // detach runs after super.onDestroy, and then T gets its own onDestroy.
        detach(this);
        view.onDestroy();
    }

    // Instantiates the view class given as the subclass's type argument
    protected T newViewInstance() {
        try {
            // The direct superclass must be this class with a concrete type argument, as in class
            // X extends NormalActivityPresenter<XView>. A deeper subclass has a non-parameterized
            // generic superclass, so this cast throws ClassCastException, which is not caught.
            ParameterizedType parameterizedType = (ParameterizedType) getClass().getGenericSuperclass();
            Type actualTypeArgument = parameterizedType.getActualTypeArguments()[0];
            Class viewClass = (Class) actualTypeArgument;
            // T needs an accessible no-argument constructor. Otherwise the exception is printed
            // and null is returned, and setupView then fails on view.getLayoutId.
            T t = (T) viewClass.newInstance();
            return t;
        } catch (java.lang.InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public void onClick(View v) {
        onViewClick(v.getId(), v);
    }

    protected void onViewClick(int viewId, View v) {

    }

    // Allows at most one click per second
    public boolean isClickAllowed() {
        long currentClickTime = System.currentTimeMillis();
        // Example: if the last allowed click was at 10000 ms, a click at 10800 is refused and does
        // not move the window. A click at exactly 11000 is also refused, and one at 11001 is
        // allowed and becomes the new reference.
        boolean isAllowClick = (currentClickTime - lastClickTime) > 1000;
        if (isAllowClick) {
            lastClickTime = currentClickTime;
        }
        return isAllowClick;
    }
}
