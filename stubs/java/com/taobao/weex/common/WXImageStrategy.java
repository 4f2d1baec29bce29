// Stand-in for the Weex SDK's image strategy, which no registry serves (passed to the image adapter).
package com.taobao.weex.common;

public class WXImageStrategy {
}
