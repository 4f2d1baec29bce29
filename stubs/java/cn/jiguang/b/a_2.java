// Stand-in for a JCore internal holder (obfuscated name), which no registry serves: the app's own
// package name, set by JPushInterface.init, that cn.jiguang.e.l skips when it looks at other apps.
package cn.jiguang.b;

public class a_2 {
    public static String c_3 = "";
}
