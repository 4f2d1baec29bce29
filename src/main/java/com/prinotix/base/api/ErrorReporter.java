/*
 * Checks the code string of server answers and turns the two session-ending codes into a logout
 * broadcast; it also forwards throwables to MobclickAgent's error reporting. Callers that want
 * both checks use the two-argument isSuccess, which handles the code before testing it.
 */
package com.prinotix.base.api;

import com.bradania.library.ApplicationHolder;
import com.bradania.library.common.util.log.Logger;
import com.prinotix.base.component.receiver.LoginOutReceiver;
import com.umeng.analytics.MobclickAgent;

/**
 * Reads the code of the server's answers and reports request failures. "200" is success; "401"
 * (no session) and "402" (the session was ended by a login elsewhere) send the logout broadcast.
 */
public class ErrorReporter {

    public static final String CODE_SUCCESS = "200";
    public static final String CODE_SESSION_EXPIRED = "401";
    public static final String CODE_SINGLE_DEVICE = "402";

    /**
     * Comparing from the constant means a null code gives false instead of throwing.
     */
    public static boolean isSuccess(String code) {
        return CODE_SUCCESS.equals(code);
    }

    public static boolean isSuccess(String code, String info) {
        handleResponseCode(code, info);
        return isSuccess(code);
    }

    public static void handleResponseCode(String code, String info) {
        if (CODE_SESSION_EXPIRED.equals(code) || CODE_SINGLE_DEVICE.equals(code)) {
            Logger.log("ErrorReporter", code + " " + info);
            // 402 maps to TYPE_SINGLE_DEVICE and 401 to TYPE_SESSION_EXPIRED; any other code, null
            // included, sends nothing.
            LoginOutReceiver.sendLogoutBroadcast(ApplicationHolder.getContext(), CODE_SINGLE_DEVICE.equals(code)
                    ? LoginOutReceiver.TYPE_SINGLE_DEVICE : LoginOutReceiver.TYPE_SESSION_EXPIRED);
        }
    }

    public static void report(Throwable throwable) {
        MobclickAgent.reportError(ApplicationHolder.getContext(), throwable);
    }
}
