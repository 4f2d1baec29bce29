// Stand-in for the Weex SDK's WXSDKEngine, which no registry serves. Weex is a renderer and is
// not rebuilt here: this keeps the registry of module and component classes by name, so that a
// page's call by module name reaches the app's class (see WXSDKInstance.callModuleMethod).
package com.taobao.weex;

import android.app.Application;

import com.taobao.weex.common.WXException;
import com.taobao.weex.common.WXModule;
import com.taobao.weex.ui.component.WXComponent;

import java.util.HashMap;
import java.util.Map;

public class WXSDKEngine {

    static final Map<String, Class<? extends WXModule>> modules = new HashMap<>();
    static final Map<String, Class<? extends WXComponent>> components = new HashMap<>();
    static InitConfig config;

    public static boolean registerModule(String name, Class<? extends WXModule> moduleClass) throws WXException {
        if (name == null || name.isEmpty() || moduleClass == null) {
            throw new WXException("invalid module registration: " + name);
        }
        modules.put(name, moduleClass);
        return true;
    }

    public static boolean registerComponent(String type, Class<? extends WXComponent> componentClass, boolean appendTree)
            throws WXException {
        if (type == null || type.isEmpty() || componentClass == null) {
            throw new WXException("invalid component registration: " + type);
        }
        components.put(type, componentClass);
        return true;
    }

    /**
     * Only keeps the config; Weex's initialize also starts its script framework, which is never
     * run here.
     */
    public static void initialize(Application application, InitConfig initConfig) {
        config = initConfig;
    }
}
