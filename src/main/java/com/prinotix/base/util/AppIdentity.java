/*
 * Reads identity values of the running app through the application Context kept by
 * ApplicationHolder. Both methods ask about the app's own package, so callers pass no Context.
 */
package com.prinotix.base.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import com.bradania.library.ApplicationHolder;
import com.bradania.library.common.util.log.Logger;
import com.prinotix.base.mvp.model.server.util.RequestUtils;

/**
 * Who this app is: its package name, and an MD5 of its signing certificate, which the login
 * sends for the server's integrity check.
 */
public class AppIdentity {

    public static String getAppCode() {
        return ApplicationHolder.getContext().getPackageName();
    }

    /**
     * MD5 of the first signing certificate in hex text, "" when the package carries none.
     */
    @SuppressLint("PackageManagerGetSignatures")
    public static String getAppSignature() {
        Context context = ApplicationHolder.getContext();
        try {
            // GET_SIGNATURES returns the signing certificates. Only the first is hashed, taken as
            // the hex string from toCharsString.
            Signature[] signatures = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES).signatures;
            if (signatures != null && signatures.length > 0) {
                return RequestUtils.md5(signatures[0].toCharsString());
            }
        } catch (PackageManager.NameNotFoundException e) {
            // A missing package is logged and ends in the empty result below.
            Logger.error("getAppSignature", e);
        }
        return "";
    }
}
