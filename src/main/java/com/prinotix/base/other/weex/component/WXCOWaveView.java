/*
 * Weex component whose host view is a DynamicWave, with a "wave_color" property that turns a hex
 * color string into the view's wave color.
 */
package com.prinotix.base.other.weex.component;

import android.content.Context;
import android.support.annotation.NonNull;

import com.prinotix.base.ui.view.DynamicWave;
import com.taobao.weex.WXSDKInstance;
import com.taobao.weex.dom.WXDomObject;
import com.taobao.weex.ui.component.WXComponent;
import com.taobao.weex.ui.component.WXComponentProp;
import com.taobao.weex.ui.component.WXVContainer;

public class WXCOWaveView extends WXComponent<DynamicWave> {

    public WXCOWaveView(WXSDKInstance instance, WXDomObject node, WXVContainer parent) {
        super(instance, node, parent);
    }

    @Override
    protected DynamicWave initComponentHostView(@NonNull Context context) {
        DynamicWave waveView = new DynamicWave(context);
        return waveView;
    }

    @WXComponentProp(name = "wave_color")
    public void setWaveColor(String color) {
        String color1 = color.replace("#", "");
        // Works with or without "#". Six digits get full alpha, so "#3366CC" becomes 0xFF3366CC,
        // while eight digits keep their own alpha. Text that is not hex throws
        // NumberFormatException.
        long value = Long.parseLong(color1, 16);
        if (color1.length() == 6) {
            value |= 0xFF000000L;
        }
        getHostView().setWaveColor((int) value);
    }
}
