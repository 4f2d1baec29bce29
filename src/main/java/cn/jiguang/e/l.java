/*
 * Finds other installed apps that expose a service for the JCore action and pass a set of
 * per-package checks. It also starts a background thread for a given time value. The static
 * initializer fills the z table, and every log message and lookup key below reads from it by
 * index. access$1300 queries services for JCoreInterface.a and filters them on their ServiceInfo
 * fields, then runs the private a(PackageManager, String) on each surviving package. That method
 * requires a granted permission, a 24-character meta-data value and a resolvable service class.
 * a(Context, long) only passes its arguments to a new m started on a fresh thread.
 */
package cn.jiguang.e;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.text.TextUtils;

import cn.jiguang.api.JCoreInterface;

import java.util.ArrayList;
import java.util.List;

public final class l {
    /**
     * Sixteen decoded strings, set once by the static initializer. Index 2 is the tag of every log
     * call in this class; other slots supply message parts, a permission-name suffix (6), a
     * meta-data key (9) and a class name (7).
     */
    static final String[] z;

    // Decodes the string table (XOR with a 5-char rolling key).
    static {
        // Slots are filled strictly in order: the first pass (state -1) takes the default branch
        // and writes index 0, each later state k writes index k+1, and state 14 writes index 15.
        String[] decoded = new String[16];
        int index = 0;
        String encoded = "";
        int state = -1;
        decode:
        while (true) {
            char[] chars = encoded.toCharArray();
            int length = chars.length;
            int pos = 0;
            int skipXor;
            // Strings longer than one character begin with the end-of-string check, while shorter
            // ones go straight to the XOR step.
            if (length <= 1) {
                skipXor = 0;
            } else {
                skipXor = 1;
            }
            // The loop alternates between transforming one character and checking whether pos has
            // reached the end, so each character is transformed once before the string is built.
            while (true) {
                if (skipXor == 0) {
                    int keyPos = pos;
                    char[] buffer = chars;
                    while (true) {
                        char c = buffer[pos];
                        int key;
                        // The key cycles with the character position: positions 0 and 5 use 39,
                        // positions 1 and 6 use 14, and position 7 uses 109.
                        switch (keyPos % 5) {
                            case 0:
                                key = 39;
                                break;
                            case 1:
                                key = 14;
                                break;
                            case 2:
                                key = 109;
                                break;
                            case 3:
                                key = 22;
                                break;
                            default:
                                key = 105;
                                break;
                        }
                        buffer[pos] = (char) (key ^ c);
                        pos = keyPos + 1;
                        if (length != 0) {
                            break;
                        }
                        buffer = chars;
                        keyPos = pos;
                        pos = length;
                    }
                    skipXor = 1;
                    continue;
                }
                if (length <= pos) {
                    // Interning lets equal decoded values share one instance.
                    String value = new String(chars).intern();
                    switch (state) {
                        case 0:
                            decoded[index] = value;
                            index = 2;
                            encoded = "";
                            state = 1;
                            continue decode;
                        case 1:
                            decoded[index] = value;
                            index = 3;
                            encoded = "";
                            state = 2;
                            continue decode;
                        case 2:
                            decoded[index] = value;
                            index = 4;
                            encoded = "";
                            state = 3;
                            continue decode;
                        case 3:
                            decoded[index] = value;
                            index = 5;
                            encoded = "";
                            state = 4;
                            continue decode;
                        case 4:
                            decoded[index] = value;
                            index = 6;
                            encoded = "";
                            state = 5;
                            continue decode;
                        case 5:
                            decoded[index] = value;
                            index = 7;
                            encoded = "";
                            state = 6;
                            continue decode;
                        case 6:
                            decoded[index] = value;
                            index = 8;
                            encoded = "";
                            state = 7;
                            continue decode;
                        case 7:
                            decoded[index] = value;
                            index = 9;
                            encoded = "";
                            state = 8;
                            continue decode;
                        case 8:
                            decoded[index] = value;
                            index = 10;
                            encoded = "";
                            state = 9;
                            continue decode;
                        case 9:
                            decoded[index] = value;
                            index = 11;
                            encoded = "";
                            state = 10;
                            continue decode;
                        case 10:
                            decoded[index] = value;
                            index = 12;
                            encoded = "";
                            state = 11;
                            continue decode;
                        case 11:
                            decoded[index] = value;
                            index = 13;
                            encoded = "";
                            state = 12;
                            continue decode;
                        case 12:
                            decoded[index] = value;
                            index = 14;
                            encoded = "";
                            state = 13;
                            continue decode;
                        case 13:
                            decoded[index] = value;
                            index = 15;
                            encoded = "";
                            state = 14;
                            continue decode;
                        case 14:
                            decoded[index] = value;
                            // z is assigned only here, after all sixteen slots are set.
                            z = decoded;
                            break decode;
                        default:
                            decoded[index] = value;
                            index = 1;
                            encoded = "";
                            state = 0;
                            continue decode;
                    }
                }
                skipXor = 0;
            }
        }
    }

    // Collects exported, enabled services of other supported packages that handle the JCore action.
    static List access$1300(Context context) {
        // Stays null when context is null or the query returns nothing; otherwise it becomes an
        // ArrayList, which is empty if every candidate is rejected.
        List result = null;
        cn.jiguang.c.d.c(z[2], z[3]);
        if (context == null) {
            cn.jiguang.c.d.g(z[2], z[1]);
        } else {
            List<ComponentName> components = new ArrayList<>();
            PackageManager pm = context.getPackageManager();
            Intent intent = new Intent();
            // Only an action is set and no package, so the query covers services of every
            // installed package.
            intent.setAction(JCoreInterface.a);
            List<ResolveInfo> resolveInfos = pm.queryIntentServices(intent, 0);
            if (resolveInfos != null && resolveInfos.size() != 0) {
                for (int i = 0; i < resolveInfos.size(); i++) {
                    ServiceInfo serviceInfo = resolveInfos.get(i).serviceInfo;
                    String name = serviceInfo.name;
                    String packageName = serviceInfo.packageName;
                    // The cheap field tests run first, so the package checks in a() only run for
                    // services that are exported, enabled, fully named and outside package
                    // cn.jiguang.b.a_2.c_3.
                    if (name != null && packageName != null && !TextUtils.isEmpty(name)
                            && !TextUtils.isEmpty(packageName) && serviceInfo.exported && serviceInfo.enabled
                            && !cn.jiguang.b.a_2.c_3.equals(packageName) && a(pm, packageName)) {
                        cn.jiguang.c.d.c(z[2], z[0] + packageName + "" + name + "");
                        // A package with several qualifying services adds one ComponentName per
                        // service, and a() is re-run for each of them.
                        components.add(new ComponentName(packageName, name));
                    }
                }
                result = components;
            }
        }
        return result;
    }

    /**
     * Returns at once while the work runs on the new thread. An OutOfMemoryError from creating or
     * starting the thread is logged and swallowed, so the caller sees no failure.
     */
    public static void a(Context context, long time) {
        try {
            cn.jiguang.c.d.c(z[2], z[15]);
            new Thread(new m(context, time)).start();
        } catch (OutOfMemoryError e) {
            cn.jiguang.c.d.g(z[2], z[14]);
        }
    }

    /**
     * Returns true only when every check passes. A null manager, an empty name, a missing package,
     * any exception or a failed condition all give false.
     */
    private static boolean a(PackageManager pm, String pkgName) {
        if (pm == null || TextUtils.isEmpty(pkgName)) {
            cn.jiguang.c.d.c(z[2], z[10]);
            return false;
        }

        try {
            // The permission name is the package name followed by z[6], and it is checked as
            // granted to that same package.
            int result = pm.checkPermission(pkgName + z[6],
                    pkgName);
            // GET_META_DATA is needed for metaData to be filled; without it the lookup below would
            // always see null and return false.
            ApplicationInfo appInfo = pm.getApplicationInfo(pkgName,
                    PackageManager.GET_META_DATA);
            if (appInfo == null || appInfo.metaData == null)
                return false;
            String appKey = appInfo.metaData.getString(z[9]);
            Intent dActivity = new Intent();
            // An explicit intent for class z[7] inside pkgName resolves only if that package
            // declares such a service.
            dActivity.setClassName(pkgName, z[7]);
            List<ResolveInfo> lr = pm.queryIntentServices(dActivity, 0);

            // Logs all three inputs before deciding. A null query result is shown as z[4] instead
            // of a size.
            cn.jiguang.c.d.e(z[2], z[12] + result
                    + z[8] + appKey + z[13]
                    + (lr == null ? z[4] : lr.size()));

            // For example, a granted permission, one resolved service and a 24-character key pass.
            // A 23-character key or a PERMISSION_DENIED result (-1) fails.
            if (result != PackageManager.PERMISSION_GRANTED || lr == null
                    || lr.size() == 0 || TextUtils.isEmpty(appKey)
                    || appKey.length() != 24)
                return false;
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            // Raised by getApplicationInfo when the package is not installed, for example when it
            // was removed after the service query.
            cn.jiguang.c.d.g(z[2], z[5] + pkgName);
        } catch (Exception e) {
            cn.jiguang.c.d.g(z[2], z[11] + e);
        }
        return false;
    }
}
