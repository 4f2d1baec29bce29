// Stand-in for the Weex SDK's component base class, which no registry serves. Weex is a
// renderer and is not rebuilt: a component made by name through WXSDKInstance.createComponent
// gets its host view from the app's class, and each page attribute reaches the setter that
// carries its @WXComponentProp name.
package com.taobao.weex.ui.component;

import android.content.Context;
import android.view.View;

import com.taobao.weex.WXSDKInstance;
import com.taobao.weex.dom.WXDomObject;

import java.lang.reflect.Method;
import java.util.Map;

public abstract class WXComponent<T extends View> {

    private final WXSDKInstance instance;
    private T hostView;

    /**
     * node and parent are neither used nor kept here, unlike Weex, where a component keeps its
     * node and its parent container.
     */
    public WXComponent(WXSDKInstance instance, WXDomObject node, WXVContainer parent) {
        this.instance = instance;
    }

    protected abstract T initComponentHostView(Context context);

    public T getHostView() {
        return hostView;
    }

    public WXSDKInstance getInstance() {
        return instance;
    }

    /** Builds the host view once, in the instance's context. */
    public T createView() {
        if (hostView == null) {
            hostView = initComponentHostView(instance.getContext());
        }
        return hostView;
    }

    /** Hands each attribute to the setter named for it; attributes with no setter are skipped. */
    public void updateProperties(Map<String, Object> properties) throws Exception {
        for (Map.Entry<String, Object> property : properties.entrySet()) {
            for (Method method : getClass().getMethods()) {
                WXComponentProp prop = method.getAnnotation(WXComponentProp.class);
                if (prop != null && prop.name().equals(property.getKey())) {
                    Object value = property.getValue();
                    method.invoke(this, method.getParameterTypes()[0] == String.class ? String.valueOf(value) : value);
                }
            }
        }
    }
}
