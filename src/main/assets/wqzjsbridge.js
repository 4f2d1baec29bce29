/* JS side of the WqzBridgeWebViewClient bridge, injected by it when a page has finished loading.
   Injected as one javascript: URL, so: no line comments, every statement ends with a semicolon. */
(function () {
    if (window.WqzJsBridge) {
        return;
    }
    var handlers = {};
    var responseCallbacks = {};
    var uniqueId = 0;

    function send(message) {
        var frame = document.createElement('iframe');
        frame.style.display = 'none';
        frame.src = 'wqzjsbridge://message/' + encodeURIComponent(JSON.stringify(message));
        document.documentElement.appendChild(frame);
        setTimeout(function () {
            document.documentElement.removeChild(frame);
        }, 0);
    }

    window.WqzJsBridge = {
        registerHandler: function (handlerName, handler) {
            handlers[handlerName] = handler;
        },
        callHandler: function (handlerName, data, responseCallback) {
            var message = {handlerName: handlerName, data: data};
            if (responseCallback) {
                message.callbackId = 'js_' + (++uniqueId);
                responseCallbacks[message.callbackId] = responseCallback;
            }
            send(message);
        },
        _handleMessageFromNative: function (message) {
            if (message.responseId) {
                var callback = responseCallbacks[message.responseId];
                delete responseCallbacks[message.responseId];
                if (callback) {
                    callback(message.responseData);
                }
                return;
            }
            var handler = handlers[message.handlerName];
            if (handler) {
                handler(message.data, function (responseData) {
                    if (message.callbackId) {
                        send({responseId: message.callbackId, responseData: responseData});
                    }
                });
            }
        }
    };
    var readyEvent = document.createEvent('Events');
    readyEvent.initEvent('WqzJsBridgeReady', false, false);
    document.dispatchEvent(readyEvent);
})();
