// Stand-in for Umeng share's Config, which no registry serves: the debug flag the app sets.
package com.umeng.socialize;

public class Config {
    public static boolean DEBUG = false;
}
