package com.bradania.jsbridge.core.handler;

import com.bradania.jsbridge.core.CallBackFunction;

/**
 * 处理网页按名称发来的消息
 */
public interface BridgeHandler {

    /**
     * @param data     网页发来的数据（通常为 JSON 文本）
     * @param function 回传给网页的结果
     */
    void handle(String data, CallBackFunction function);
}
