/*
 * Holds one global debug switch, which stays off until some code sets it.
 */
package com.prinotix.base.api;

/**
 * application config.
 */
public class AppConfig {

    public static boolean debugMode = false;
}
