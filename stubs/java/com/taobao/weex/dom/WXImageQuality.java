// Stand-in for the Weex SDK's image quality, which no registry serves (passed to the image adapter).
package com.taobao.weex.dom;

public enum WXImageQuality {
    ORIGINAL, LOW, NORMAL, HIGH, AUTO
}
