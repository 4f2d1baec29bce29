// Stand-in for the Weex SDK's WXSDKInstance, which no registry serves. Weex is a renderer and is
// not rebuilt: renderByUrl reads the bundle from the app's assets ("file:///name.js" is the asset
// "name.js") or from a file path, and hands the listener an empty root view, or an exception when
// the bundle cannot be read. The script is not run: callModuleMethod (module name and method name,
// as registered with WXSDKEngine), createComponent (component type name) and getTemplate (the
// bundle read) stand for the page's calls that the renderer would make.
package com.taobao.weex;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.taobao.weex.annotation.JSMethod;
import com.taobao.weex.common.WXModule;
import com.taobao.weex.common.WXRenderStrategy;
import com.taobao.weex.dom.WXDomObject;
import com.taobao.weex.ui.component.WXComponent;
import com.taobao.weex.ui.component.WXVContainer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

public class WXSDKInstance {

    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Map<String, WXModule> modules = new HashMap<>();
    private IWXRenderListener renderListener;
    private FrameLayout rootView;
    private String template;

    public WXSDKInstance(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public void registerRenderListener(IWXRenderListener listener) {
        this.renderListener = listener;
    }

    /**
     * pageName, options, jsonInitData and flag are ignored here; in Weex the options and the init
     * data are passed to the page's script.
     */
    public void renderByUrl(String pageName, final String url, Map<String, Object> options, String jsonInitData,
                            WXRenderStrategy flag) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    template = readBundle(url);
                } catch (IOException e) {
                    if (renderListener != null) {
                        renderListener.onException(WXSDKInstance.this, "wx_bundle_unreadable", url + ": " + e);
                    }
                    return;
                }
                rootView = new FrameLayout(context);
                if (renderListener != null) {
                    renderListener.onViewCreated(WXSDKInstance.this, rootView);
                    // The root has not been laid out yet, so width and height are both 0, where
                    // Weex reports the rendered page's size.
                    renderListener.onRenderSuccess(WXSDKInstance.this, rootView.getWidth(), rootView.getHeight());
                }
            }
        });
    }

    /** The bundle text read by the last render, or null before it. */
    public String getTemplate() {
        return template;
    }

    private String readBundle(String url) throws IOException {
        Uri uri = Uri.parse(url);
        String path = uri.getPath();
        if (path == null || path.isEmpty()) {
            throw new IOException("no bundle path");
        }
        File file = new File(path);
        InputStream in = file.isFile() ? new FileInputStream(file) : context.getAssets().open(path.substring(1));
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        } finally {
            in.close();
        }
    }

    /**
     * A page's call of a module method: the module registered under moduleName is made once per
     * instance, and its @JSMethod method of that name and argument count is invoked.
     */
    public Object callModuleMethod(String moduleName, String methodName, Object... args) throws Exception {
        WXModule module = modules.get(moduleName);
        if (module == null) {
            Class<? extends WXModule> moduleClass = WXSDKEngine.modules.get(moduleName);
            if (moduleClass == null) {
                throw new IllegalArgumentException("no module registered as " + moduleName);
            }
            module = moduleClass.newInstance();
            module.mWXSDKInstance = this;
            modules.put(moduleName, module);
        }
        for (Method method : module.getClass().getMethods()) {
            if (method.getName().equals(methodName) && method.getParameterTypes().length == args.length
                    && method.getAnnotation(JSMethod.class) != null) {
                return method.invoke(module, args);
            }
        }
        throw new IllegalArgumentException("module " + moduleName + " has no method " + methodName);
    }

    /**
     * A page's element of a registered component type: the component is made, its host view is
     * built and added to the rendered root, and the attributes are applied.
     */
    public WXComponent createComponent(String type, Map<String, Object> attributes) throws Exception {
        Class<? extends WXComponent> componentClass = WXSDKEngine.components.get(type);
        if (componentClass == null) {
            throw new IllegalArgumentException("no component registered as " + type);
        }
        WXComponent component = componentClass.getConstructor(WXSDKInstance.class, WXDomObject.class, WXVContainer.class)
                .newInstance(this, new WXDomObject(), null);
        android.view.View view = component.createView();
        if (rootView != null) {
            rootView.addView(view);
        }
        component.updateProperties(attributes);
        return component;
    }

    /**
     * The lifecycle calls do nothing here; Weex forwards them to the page's modules and
     * components.
     */
    public void onActivityResume() {
    }

    public void onActivityPause() {
    }

    public void onActivityStop() {
    }

    public void onActivityDestroy() {
        modules.clear();
        renderListener = null;
    }
}
