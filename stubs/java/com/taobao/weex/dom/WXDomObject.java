// Stand-in for the Weex SDK's DOM node, which no registry serves: a component's node.
package com.taobao.weex.dom;

public class WXDomObject {
}
