// Stand-in for the Weex SDK's JSCallback, which no registry serves: the page's callback that a
// module method answers through.
package com.taobao.weex.bridge;

public interface JSCallback {
    void invoke(Object data);
}
