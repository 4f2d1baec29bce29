// Stand-in for JCore's JCoreInterface, which no registry serves: only the service action name
// that the decompiled JCore class cn.jiguang.e.l queries other apps' services with.
package cn.jiguang.api;

public class JCoreInterface {
    public static String a = "cn.jiguang.api.JCoreInterface.SERVICE";
}
