/*
 * Derives the JPush message permission name from AppConfig.applicationId at compile time, so it
 * follows whatever application id the build sets.
 */
package com.prinotix.middleman;

/**
 * description:权限常亮
 */

public final class PermissionConstants {

    public static final class JPushPermission {
        /**
         * Example: "com.belbetra.app.yl" gives "com.belbetra.app.yl.permission.JPUSH_MESSAGE".
         */
        public static final String jpushMessagePermission = AppConfig.applicationId + ".permission.JPUSH_MESSAGE";

    }
}
