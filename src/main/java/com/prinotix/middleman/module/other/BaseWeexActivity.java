/*
 * Base screen that renders a Weex page into the view's indexContainer. setupViews creates a
 * WXSDKInstance, registers this activity as its render listener and starts rendering the
 * subclass's bundle URL with its parameters. When Weex hands over the root view, onViewCreated
 * swaps it into the container. The resume, pause, stop and destroy callbacks are forwarded to the
 * instance once it exists. Subclasses supply the URL and parameters and may return a different
 * BaseWeexView.
 */
package com.prinotix.middleman.module.other;

import android.view.View;

import com.prinotix.base.mvp.presenter.BaseLftActivity;
import com.taobao.weex.IWXRenderListener;
import com.taobao.weex.WXSDKInstance;
import com.taobao.weex.common.WXRenderStrategy;

import java.util.Map;

public abstract class BaseWeexActivity  extends BaseLftActivity<BaseWeexView> implements IWXRenderListener
{

    /**
     * This stays null until setupViews runs, hence the null checks in the lifecycle methods.
     */
    private WXSDKInstance weexInstance;

    @Override
    protected BaseWeexView newViewInstance() {
        return createWeexView();
    }


    @Override
    public void setupViews() {
        weexInstance = new WXSDKInstance(this);
        weexInstance.registerRenderListener(this);
        // The first argument is the page name. The rendered view is not returned here; it arrives
        // later through onViewCreated.
        weexInstance.renderByUrl("Middleman", getBundleUrl(), getWeexParams(), null, WXRenderStrategy.APPEND_ASYNC);
    }

    protected abstract String getBundleUrl();

    protected abstract Map<String, Object> getWeexParams();


    @Override
    public void onViewCreated(WXSDKInstance weexSDKInstance, View view) {
        // Clearing the container first keeps only one rendered root in it if this callback runs
        // more than once.
        this.view.indexContainer.removeAllViews();
        this.view.indexContainer.addView(view);
    }

    @Override
    public void onRenderSuccess(WXSDKInstance weexSDKInstance, int width, int height) {

    }

    @Override
    public void onRefreshSuccess(WXSDKInstance weexSDKInstance, int width, int height) {

    }

    @Override
    public void onException(WXSDKInstance weexSDKInstance, String errCode, String msg) {

    }


    @Override
    protected void onResume() {
        super.onResume();
        if (weexInstance != null) {
            weexInstance.onActivityResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (weexInstance != null) {
            weexInstance.onActivityPause();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (weexInstance != null) {
            weexInstance.onActivityStop();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (weexInstance != null) {
            weexInstance.onActivityDestroy();
        }
    }

    /**
     * Overrides return a BaseWeexView or a subclass; onViewCreated puts the rendered view in its
     * indexContainer.
     */
    protected BaseWeexView createWeexView(){
        return new BaseWeexView();
    }
}
