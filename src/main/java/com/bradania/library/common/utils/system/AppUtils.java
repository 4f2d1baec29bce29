/*
 * Static helpers that ask the Android package manager and activity manager about this app and
 * other installed packages, using the application context from getAppContext. Version, label and
 * package-info lookups all pass through getPackageInfo, which logs the error and returns null when
 * a package is not found. getPackageSignature finds an installed package's APK path and hands it
 * to getApkSignature. That method reads the certificate blocks from the archive, hex-encodes key
 * and signature bytes through the private append helpers, and reduces each string with
 * stringHashCode. The other methods compare version strings, install an APK, load resources from
 * an external APK, and check notifications and running services.
 */
package com.bradania.library.common.utils.system;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.Uri;
import android.support.v4.app.NotificationManagerCompat;
import android.text.TextUtils;

import com.bradania.library.common.utils.ContextHolder;
import com.bradania.library.common.util.log.Logger;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.security.PublicKey;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.security.interfaces.DSAPublicKey;
import java.security.interfaces.RSAPublicKey;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.UUID;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * App相关工具类
 */
public class AppUtils extends ContextHolder {

    /**
     * A file name no other call gives, ending in a dot for the caller's extension.
     */
    public static String generateFileName() {
        // Appends a dot to a random UUID string, so a caller that adds "png" gets a name of the
        // form <uuid>.png; the dot is present even if no extension follows.
        return UUID.randomUUID().toString() + ".";
    }

    /**
     * 获取应用程序版本versionCode
     *
     * @return versionCode
     */
    public static int getVersionCode() {
        // Reads the field from getCurrentPackageInfo; if that lookup yields null, the field access
        // throws NullPointerException, which is not caught here, and the same holds for
        // getVersionName and getAppLabel.
        return getCurrentPackageInfo().versionCode;
    }

    /**
     * 获取应用程序版本号
     *
     * @return versionName
     */
    public static String getVersionName() {
        return getCurrentPackageInfo().versionName;
    }

    /**
     * 手机里应用的名称，非包名
     *
     * @return 应用名称
     */
    public static String getAppLabel() {
        // The label is loaded through the package manager, so it is the display name shown on the
        // device, not the package name.
        return getCurrentPackageInfo().applicationInfo.loadLabel(getAppContext().getPackageManager()).toString();
    }

    /**
     * 检测当前应用是否在前台
     *
     * @return true 在前台 false 在后台
     */
    public static boolean isAppInForeground() {
        ActivityManager activityManager = (ActivityManager) getAppContext().getSystemService(Context.ACTIVITY_SERVICE);
        // Asks only for the single most recent task; the app counts as foreground when that task's
        // top activity belongs to this package.
        List<ActivityManager.RunningTaskInfo> runningTaskInfo = activityManager.getRunningTasks(1);

        if (!runningTaskInfo.isEmpty() && getAppContext().getPackageName().equals(runningTaskInfo.get(0).topActivity.getPackageName())) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 通过包名来获取应用名称
     *
     * @param packageName 包名
     * @return 应用名称
     */
    public static String getAppLabelByPackage(String packageName) {
        // Goes through getPackageInfo, so an unknown package name gives a null PackageInfo and the
        // dereference throws.
        return getPackageInfo(packageName).applicationInfo.loadLabel(getAppContext().getPackageManager()).toString();
    }

    /**
     * 判断是否为用户应用
     *
     * @param packageName packageName 包名
     * @return 是true, 不是false
     */
    public static boolean isUserPackage(String packageName) {
        // Stays false when the package is missing, in which case NameNotFoundException is logged,
        // or when isUserApp rejects it.
        boolean bUserPackage = false;
        final PackageManager pm = getAppContext().getPackageManager();

        try {
            final PackageInfo packageInfo = pm.getPackageInfo(packageName, 0);

            if (isUserApp(packageInfo)) {
                bUserPackage = true;
            }
        } catch (PackageManager.NameNotFoundException e) {
            Logger.error("e", e);
        }

        return bUserPackage;
    }

    /**
     * 得到指定key的MetaData值
     *
     * @param context        上下文
     * @param metaDataKeyStr AndroidManifest里meta-data的 name
     * @return 对应的value，没有为null
     */
    public static String getMetaDataString(Context context, String metaDataKeyStr) {
        // Returns null for an empty or null key, when the manifest has no meta-data bundle, when
        // the key is absent, or when the lookup fails.
        String metaDataValueStr = null;

        if (!TextUtils.isEmpty(metaDataKeyStr)) {
            try {
                PackageManager packageManager = context.getPackageManager();

                if (packageManager != null) {
                    //128 meta-data标签常量
                    ApplicationInfo applicationInfo = packageManager.getApplicationInfo(getAppContext().getPackageName(), 128);

                    if (applicationInfo != null && applicationInfo.metaData != null) {
                        // Bundle.getString returns null if the key holds a non-string value, such
                        // as a number written directly in the manifest.
                        metaDataValueStr = applicationInfo.metaData.getString(metaDataKeyStr);
                    }
                }
            } catch (PackageManager.NameNotFoundException e) {
                Logger.error("e", e);
            }
        }

        return metaDataValueStr;
    }

    /**
     * isUserApp
     *
     * @param pPackageInfo pPackageInfo
     * @return 如果是用户应用返回true，否则返回false
     */
    public static boolean isUserApp(PackageInfo pPackageInfo) {
        // A package counts as a user app when it lacks FLAG_SYSTEM, or when it is a system app
        // that has been updated; a null PackageInfo or ApplicationInfo gives false. Example: flags
        // SYSTEM plus UPDATED_SYSTEM_APP pass the second test and return true.
        if (null != pPackageInfo
                && null != pPackageInfo.applicationInfo
                && ((pPackageInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0
                || (pPackageInfo.applicationInfo.flags & ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) != 0)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 取得apk文件签名
     *
     * @param pApkPath pApkPath
     * @return 签名
     */
    public static String getApkSignature(final String pApkPath) throws Exception {
        // A null path returns null before any archive is opened; a path that cannot be opened
        // throws from the ZipFile constructor to the caller.
        if (null == pApkPath) {
            return null;
        }

        String publicKey = "";
        String certSignature = "";
        final List<ZipEntry> signatureList = new ArrayList<>();

        final ZipFile zip = new ZipFile(pApkPath);

        // Collects every signature block under META-INF whose name ends in .RSA or .DSA; the
        // suffix check is case-sensitive, so an entry ending in .rsa is ignored.
        for (Enumeration<?> entries = zip.entries(); entries.hasMoreElements(); ) {
            final ZipEntry entry = ((ZipEntry) entries.nextElement());
            final String entryName = entry.getName();

            if (entryName.startsWith("META-INF/")
                    && (entryName.endsWith(".RSA") || entryName.endsWith(".DSA"))) {
                signatureList.add(entry);
            }
        }

        // Sorting by name, ignoring case, fixes the order in which blocks are concatenated, so an
        // APK with several signers yields the same strings whatever the archive's entry order.
        Collections.sort(signatureList, new ZipEntryComparator());

        for (final ZipEntry entry : signatureList) {
            final InputStream stream = zip.getInputStream(entry);
            List<? extends Certificate> certs = null;

            try {
                final CertificateFactory certFactory = CertificateFactory.getInstance("X.509");

                // Each block is parsed as a PKCS7 certificate path; a block that fails to parse is
                // logged and contributes nothing, and its stream is closed in either case.
                certs = certFactory.generateCertPath(stream, "PKCS7").getCertificates();
            } catch (CertificateException e) {
                Logger.error("e", e);
            } finally {
                if (stream != null) {
                    stream.close();
                }
            }

            if (certs != null && !certs.isEmpty()) {
                for (final Object element : certs) {
                    if (element instanceof X509Certificate) {
                        final X509Certificate x509Cert = (X509Certificate) element;

                        // Public-key hex and signature hex grow as two separate strings, one chunk
                        // per X.509 certificate, in sorted block order and then certificate order.
                        publicKey = appendPublicKeyBytes(publicKey, x509Cert);
                        certSignature = appendCertSignature(certSignature, x509Cert);
                    }
                }
            }
        }

        zip.close();

        String signature;

        // If no certificate contributed bytes, a string stays empty and the result is null;
        // otherwise it is two decimal hash codes joined by a comma, of the form
        // "<keyHash>,<sigHash>".
        if (TextUtils.isEmpty(publicKey) || TextUtils.isEmpty(certSignature)) {
            signature = null;
        } else {
            signature = stringHashCode(publicKey) + "," + stringHashCode(certSignature);
        }

        return signature;
    }

    /**
     * Hex-encodes the certificate's signature bytes, two upper-case digits per byte, and returns
     * the running string with them appended; %02X prints a negative byte by its unsigned value, so
     * -1 becomes "FF" and 10 becomes "0A".
     */
    private static String appendCertSignature(String pCertSignature, final X509Certificate pX509Cert) {
        final StringBuilder certsCache = new StringBuilder();
        final byte[] signature = pX509Cert.getSignature();

        for (final byte sig : signature) {
            certsCache.append(String.format("%02X", sig));
        }

        pCertSignature += certsCache.toString();

        return pCertSignature;
    }

    /**
     * Same encoding as appendCertSignature, applied to the key bytes from getPublicKeyBytes.
     */
    private static String appendPublicKeyBytes(String pPublicKey, final X509Certificate pX509Cert) {
        final StringBuilder publicKeyCache = new StringBuilder();

        publicKeyCache.setLength(0);

        final byte[] publicKeyBytes = getPublicKeyBytes(pX509Cert.getPublicKey());

        for (final byte bytes : publicKeyBytes) {
            publicKeyCache.append(String.format("%02X", bytes));
        }

        pPublicKey += publicKeyCache.toString();

        return pPublicKey;
    }

    /**
     * Only RSA and DSA keys give bytes: the RSA modulus or the DSA public value Y, from
     * BigInteger.toByteArray, which adds a leading zero byte when the top bit is set; any other
     * key type gives null.
     */
    private static byte[] getPublicKeyBytes(PublicKey pPublicKey) {
        byte[] publicKeyBytes = null;
        if (pPublicKey instanceof RSAPublicKey) {
            publicKeyBytes = ((RSAPublicKey) pPublicKey).getModulus().toByteArray();
        } else if (pPublicKey instanceof DSAPublicKey) {
            publicKeyBytes = ((DSAPublicKey) pPublicKey).getY().toByteArray();
        }

        return publicKeyBytes;
    }

    /**
     * 实现Java中的String.hashCode方法
     *
     * @param pString pString
     * @return 签名的hashCode
     */
    public static int stringHashCode(String pString) {
        int h = 0;
        if (pString != null) {
            int off = 0;
            final int len = pString.length();
            final char val[] = new char[len];

            pString.getChars(0, len, val, 0);

            int hCache = 0;
            // Weights each character by a power of 31 counted from the right end, with int
            // arithmetic wrapping on overflow, exactly as String.hashCode does. Example "ab": 98 x
            // 1 + 97 x 31 = 3105. A null string gives 0.
            for (int i = len + off - 1, j = 1; i >= 0; i--, j *= 31) {
                hCache = val[i] * j + hCache;
            }

            h = hCache;
        }
        return h;
    }

    /**
     * 获得包的签名
     *
     * @param packageName 包名
     * @return 签名
     */
    public static String getPackageSignature(String packageName) {
        String signature = null;

        try {
            // sourceDir is the path of the installed base APK, which getApkSignature reads as an
            // ordinary archive; a missing package or any failure while reading is logged and null
            // is returned.
            final ApplicationInfo app = getAppContext().getPackageManager().getApplicationInfo(packageName, 128);

            signature = getApkSignature(app.sourceDir);
        } catch (PackageManager.NameNotFoundException e) {
            Logger.error("e", e);
        } catch (Exception e) {
            Logger.error("e", e);
        }

        return signature;
    }

    /**
     * 根据一个apk的路径创建对应的resource
     *
     * @param pApkAbsolutelyPath pApkAbsolutelyPath
     * @return Resources
     */
    public static Resources createResourcesFromApk(String pApkAbsolutelyPath) throws Exception {
        // Builds a Resources object for an APK that is not installed, by reflection: a fresh
        // AssetManager is created with its no-argument constructor and pointed at the file through
        // addAssetPath.
        final Class assetManagerClass = Class.forName("android.content.res.AssetManager");

        final Constructor assetManagerConstructor = assetManagerClass.getConstructor();
        final Object assetManager = assetManagerConstructor.newInstance();

        final Method addAssetPath = assetManagerClass.getDeclaredMethod("addAssetPath", String.class);

        addAssetPath.invoke(assetManager, pApkAbsolutelyPath);

        final Resources superRes = getAppContext().getResources();
        // The new Resources reuses this app's display metrics and configuration, so density- and
        // locale-dependent lookups resolve as they would for the app itself; any reflection
        // failure reaches the caller as the declared Exception.
        final Constructor resourcesConstructor = Resources.class.getConstructor(assetManager.getClass(), superRes.getDisplayMetrics().getClass(), superRes.getConfiguration().getClass());

        return (Resources) resourcesConstructor.newInstance(assetManager, superRes.getDisplayMetrics(), superRes.getConfiguration());
    }

    /**
     * 得到某个包的包信息
     *
     * @param packageName 包名
     * @return PackageInfo
     */
    public static PackageInfo getPackageInfo(String packageName) {
        final PackageManager packageManager = getAppContext().getPackageManager();
        PackageInfo packageInfo = null;

        try {
            // GET_UNINSTALLED_PACKAGES also matches packages that were removed but kept their
            // data; a name with no match is logged and null is returned.
            packageInfo = packageManager.getPackageInfo(packageName,
                    PackageManager.GET_UNINSTALLED_PACKAGES);
        } catch (PackageManager.NameNotFoundException e) {
            Logger.error("e", e);
        }

        return packageInfo;
    }

    /**
     * 获取本应用的包信息
     *
     * @return PackageInfo
     */
    public static PackageInfo getCurrentPackageInfo() {
        return getPackageInfo(getAppContext().getPackageName());
    }

    /**
     * 检测是否有当前service在运行中
     *
     * @return 有则true, 否则false
     */
    public static boolean isServiceRunning(String serivceName) {
        boolean isRunning = false;

        final ActivityManager activityManager = (ActivityManager) getAppContext().getSystemService(Context.ACTIVITY_SERVICE);
        // Checks up to 100 running services, comparing each component's fully qualified class name
        // with the argument, so a simple class name alone does not match; the first match ends the
        // scan.
        final List<ActivityManager.RunningServiceInfo> serviceList =
                activityManager.getRunningServices(100);

        for (final ActivityManager.RunningServiceInfo serviceInfo : serviceList) {
            final ComponentName serviceName = serviceInfo.service;

            if (serviceName.getClassName().equals(serivceName)) {
                isRunning = true;

                break;
            }

            isRunning = false;
        }

        return isRunning;
    }

    /**
     * 判断某一个包是否安装
     *
     * @param context     上下文
     * @param packageName 包名
     * @return boolean
     */
    public static boolean isPackageInstalled(Context context, String packageName) {
        final PackageManager packageManager = context.getPackageManager();
        // 获取系统中安装的所有软件信息
        final List<PackageInfo> packageInfos = packageManager.getInstalledPackages(0);
        // Gathers every installed package name and checks membership; a null list from the package
        // manager leaves the names empty, giving false.
        final List<String> nameList = new ArrayList<>();

        if (null != packageInfos) {
            for (int i = 0; i < packageInfos.size(); i++) {
                nameList.add(packageInfos.get(i).packageName);
            }
        }

        // 判断系统中是否存在某一个应用的包名
        return nameList.contains(packageName);
    }

    /**
     * 安装新的版本
     *
     * @param file 文件
     */
    public static void installApk(File file) {
        final Uri uri = Uri.fromFile(file);
        final Intent intent = new Intent(Intent.ACTION_VIEW);

        // FLAG_ACTIVITY_NEW_TASK is required because the activity is started from the application
        // context rather than from an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // A file URI with the APK MIME type routes the intent to the system package installer.
        intent.setDataAndType(uri, "application/vnd.android.package-archive");

        getAppContext().startActivity(intent);
    }

    /**
     * 返回结果：
     * 1.如果current > newVersionName，返回false
     * 2.如果current == newVersionName，返回false
     * 3.如果current < newVersionName， 返回true
     *
     * @param preVersionName 旧版
     * @param currVersionName 新版
     * @return boolean
     */
    public static boolean isVersionNewer(String preVersionName, String currVersionName) {
        // Either string empty or null gives false. Both are split on dots and the shorter list is
        // padded with "0" so parts compare pairwise; the first differing part decides. Example:
        // pre "1.2", curr "1.2.1" become [1,2,0] and [1,2,1], returning true; pre "1.10", curr
        // "1.9" returns false.
        if (!TextUtils.isEmpty(preVersionName) && !TextUtils.isEmpty(currVersionName)) {
            final String currSplit = "\\.";
            final String[] newVersion = currVersionName.split(currSplit);
            final String[] oldVersion = preVersionName.split(currSplit);

            final List<String> newVersions = new ArrayList<>();
            final List<String> oldVersions = new ArrayList<>();

            Collections.addAll(newVersions, newVersion);
            Collections.addAll(oldVersions, oldVersion);

            int versionCodeDiff = newVersions.size() - oldVersions.size();

            if (versionCodeDiff > 0) {
                for (int i = 0; i < versionCodeDiff; i++) {
                    oldVersions.add("0");
                }
            } else if (versionCodeDiff < 0) {
                versionCodeDiff = Math.abs(versionCodeDiff);

                for (int i = 0; i < versionCodeDiff; i++) {
                    newVersions.add("0");
                }
            }

            for (int i = 0; i < newVersions.size(); i++) {
                // Parts are parsed as integers, so a part such as "1-beta" throws
                // NumberFormatException to the caller.
                final int newVersionPart = Integer.parseInt(newVersions.get(i));
                final int oldVersionPart = Integer.parseInt(oldVersions.get(i));

                if (newVersionPart > oldVersionPart) {
                    return true;
                } else if (newVersionPart < oldVersionPart) {
                    return false;
                }
            }
        }

        // Reached when all parts are equal, such as "2.0" against "2", or when an input is empty.
        return false;
    }

    /**
     * Returns true if the app can post notifications.
     */
    public static boolean areNotificationsEnabled() {
        // Reports whether the user has blocked this app's notifications in system settings.
        final NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(getAppContext());

        return notificationManagerCompat.areNotificationsEnabled();
    }
}
