/*
 * Reads memory and storage figures for the device and this process from ActivityManager, StatFs,
 * /proc/meminfo and the Java runtime, and returns them in bytes. Storage sizes are block size
 * times block count, computed in long. RAM figures come from a new ActivityManager.MemoryInfo
 * filled on each call, and nothing is cached between calls. The methods fail in different ways:
 * the SD-card pair throws when external storage is not mounted, the external and Safe variants
 * return -1, the meminfo readers return 0, and the rest let platform exceptions pass through.
 */
package com.bradania.library.common.utils.system;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Debug;
import android.os.Environment;
import android.os.StatFs;
import android.text.TextUtils;
import android.util.Log;

import com.bradania.library.common.utils.ContextHolder;
import com.bradania.library.common.util.log.Logger;
import com.bradania.library.storage.FileUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.List;

/**
 * 内存相关的工具类
 */
public class MemoryUtils extends ContextHolder {

    /**
     * 最小可用内存
     */
    private static final int MIN_AVAILABLE_MEMORY = 10 * 1024 * 1024;

    /**
     * Tag passed to Logger for every failure this class logs.
     */
    private static final String TAG = "MemoryManager";

    /**
     * 判断是否有足够的内存储存空间
     *
     * @return 有则true，否则false
     */
    public static boolean hasEnoughMemory() {
        // Compares the system's available RAM, not storage space, with MIN_AVAILABLE_MEMORY, 10 x
        // 1024 x 1024 = 10,485,760 bytes; exactly that amount still counts as enough.
        final long memory = getAvailableMemory();
        Log.i("MemoryManager", Long.toString(memory));

        return memory >= MIN_AVAILABLE_MEMORY;
    }

    /**
     * 获取手机data区域剩余内存大小
     *
     * @return long
     */
    public static long getDataAvailableSize() {
        final File file = Environment.getDataDirectory();
        final StatFs statFs = new StatFs(file.getPath());
        // Counts only blocks available to applications. Both factors are long, so the product does
        // not overflow: 4096-byte blocks x 1,000,000 blocks = 4,096,000,000 bytes, above the int
        // range.
        final long size = statFs.getBlockSize();
        final long available = statFs.getAvailableBlocks();

        return (size * available);
    }

    /**
     * 获取手机data区域总内存大小
     * @return long
     */
    public static long getDataTotalSize() {
        final File file = Environment.getDataDirectory();
        final StatFs statFs = new StatFs(file.getPath());
        final long size = statFs.getBlockSize();
        // Uses the total block count, so this is the partition's capacity rather than what is
        // free.
        final long total = statFs.getBlockCount();

        return size * total;
    }

    /**
     * 获取sd卡当前可用空间大小
     * @return long
     */
    public static long getSdCardAvailableSize() {
        // Unlike getExternalTotalSize and getExternalFreeSize, which return -1, this throws
        // RuntimeException when external storage is not mounted; getSdCardTotalSize does the same.
        if (isSdCardMounted()) {
            final File sdcardDir = Environment.getExternalStorageDirectory();
            final StatFs sf = new StatFs(sdcardDir.getPath());
            final long singleSize = sf.getBlockSize();
            final long availableBlocks = sf.getAvailableBlocks();

            return (singleSize * availableBlocks);
        }

        throw new RuntimeException("Don't have sdcard.");
    }

    /**
     * 获取手机SD卡总内存大小
     * @return long
     */
    public static long getSdCardTotalSize() {
        if (isSdCardMounted()) {
            final File sdCardDir = Environment.getExternalStorageDirectory();
            final StatFs sf = new StatFs(sdCardDir.getPath());
            final long singBlockSize = sf.getBlockSize();
            final long allBlocks = sf.getBlockCount();

            return singBlockSize * allBlocks;
        }

        throw new RuntimeException("Don't have sdcard.");
    }

    /**
     * 判断SD卡是否已加载
     *
     * @return boolean
     */
    public static boolean isSdCardMounted() {
        // Only the MEDIA_MOUNTED state counts; a read-only mount returns false.
        return (Environment.getExternalStorageState()).equals(Environment.MEDIA_MOUNTED);
    }

    /**
     * 获取正在运行的进程数
     *
     * @return int
     */
    public static int getRunningAppProcessCount() {
        final ActivityManager myManager = (ActivityManager) getAppContext().getSystemService(Context.ACTIVITY_SERVICE);
        // Counts the entries returned by getRunningAppProcesses, which may cover only the
        // processes visible to this app.
        final List<ActivityManager.RunningAppProcessInfo> runningProcesses = myManager.getRunningAppProcesses();

        int count = runningProcesses.size();

        return count;
    }

    /**
     * getAvailableMemory
     *
     * @return long
     */
    public static long getAvailableMemory() {
        final ActivityManager activityManager = (ActivityManager) getAppContext().getSystemService(Context.ACTIVITY_SERVICE);
        final ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();

        // getMemoryInfo fills the passed object in place; availMem is system-wide free RAM in
        // bytes, not this app's share.
        activityManager.getMemoryInfo(info);

        return info.availMem;
    }

    /**
     * 读取总内存文件
     *
     * @return long
     */
    public static long readTotalMemoryFile() {
        FileInputStream inputStream = null;
        BufferedReader reader = null;

        try {
            final File file = new File("/proc/meminfo");
            inputStream = new FileInputStream(file);
            reader = new BufferedReader(new InputStreamReader(inputStream));

            // Reads only the first line of /proc/meminfo, keeps its ASCII digits (codes 48 to 57)
            // and treats them as kilobytes. Example: "MemTotal: 3887364 kB" gives 3887364 x 1024 =
            // 3,980,660,736 bytes. Any failure, including a line with no digits, is logged and
            // returns 0.
            String line = reader.readLine();
            char[] temp = line.toCharArray();
            StringBuilder firstStr = new StringBuilder();

            for (char t : temp) {
                if (t >= 48 && t <= 57) {
                    firstStr.append(t);
                }
            }

            String oldStr = firstStr.toString();
            int old = Integer.parseInt(oldStr);

            return old * 1024L;
        } catch (Exception e) {
            Logger.error(TAG, TAG, e);

            return 0;
        } finally {
            // Each stream is closed in its own try, so a failure closing one does not skip the
            // other.
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    Logger.error(TAG, TAG, e);
                }
            }

            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    Logger.error(TAG, TAG, e);
                }
            }
        }
    }

    /**
     * 获取手机外部可用空间大小
     *
     * @return long
     */
    public static long getExternalAvailableSize() {
        // Unlike getExternalFreeSize, this does not check first whether external storage is
        // mounted.
        final File file = Environment.getExternalStorageDirectory();
        final StatFs statFs = new StatFs(file.getPath());
        final long size = statFs.getBlockSize();
        final long available = statFs.getAvailableBlocks();

        return (size * available);
    }

    /**
     * 获取手机data区域剩余内存大小
     *
     * @return long
     */
    public static long getDataFreeSize() {
        final File file = Environment.getDataDirectory();
        final StatFs statFs = new StatFs(file.getPath());
        // Same figure as getDataAvailableSize: available blocks times block size for the data
        // partition.
        final long blockSize = statFs.getBlockSize();
        final long freeBlock = statFs.getAvailableBlocks();

        return (freeBlock * blockSize);
    }

    /**
     * 获得系统可用内存
     *
     * @return long
     */
    public static long getSystemAvailableMemory() {
        final Context context = getAppContext();
        final ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        final ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();

        am.getMemoryInfo(info);

        // Same value as getAvailableMemory; both read ActivityManager.MemoryInfo.availMem.
        return info.availMem;
    }

    /**
     * 读取总内存
     *
     * @return long
     */
    public static long getTotalMemory() {
        long memory = 0;

        try {
            // Asks FileUtils.getProperty for the MemTotal entry of /proc/meminfo; null, or a value
            // of three characters or fewer, leaves the result at 0.
            String tempString = FileUtils.getProperty("/proc/meminfo", "MemTotal", null);

            // 去掉末尾3个字符的单位后缀
            if (!TextUtils.isEmpty(tempString) && tempString.length() > 3) {
                String str = tempString.substring(0, tempString.length() - 3);

                // With a value such as "3887364 kB", dropping the unit leaves "3887364", giving
                // 3,980,660,736 bytes; text that Long.valueOf cannot parse is logged and 0 is
                // returned.
                memory = Long.valueOf(str) * 1024L;
            }
        } catch (Exception e) {
            Logger.error(TAG, TAG, e);
        }

        return memory;
    }

    /**
     * 获取系统内存阈值
     *
     * @return long
     */
    public static long getMemoryThreshold() {
        final Context context = getAppContext();
        final ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        final ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();

        am.getMemoryInfo(info);

        // threshold is the availMem level at or below which the system treats memory as low;
        // isLowMemory reports that state directly.
        return info.threshold;
    }

    /**
     * 获取系统是否处于低内存阈值
     *
     * @return boolean
     */
    public static boolean isLowMemory() {
        final Context context = getAppContext();

        final ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        final ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();

        am.getMemoryInfo(info);

        return info.lowMemory;
    }

    /**
     * getAvailableMemory
     *
     * @param context context
     * @return 返回可用内存
     */
    public static long getAvailableMemory(Context context) {
        // Same as the no-argument getAvailableMemory, but reaches the activity manager through the
        // given context.
        final ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);

        final ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        activityManager.getMemoryInfo(info);

        return info.availMem;
    }

    /**
     * 获得当前进程的内存情况
     *
     * @return long
     */
    public static long getAppPrivateMemory() {
        // Passing null makes getProcessPrivateDirty fall back to this app's package name, which is
        // the name of its main process.
        return getProcessPrivateDirty(null);
    }

    /**
     * 获取指定进程的内存变化
     *
     * @param pProcessName 进程的包名
     * @return long
     */
    public static long getProcessPrivateDirty(String pProcessName) {
        // 获得调试信息
        long totalPrivateDirty = 0;

        // An empty or null name selects this app's package name, which matches only the main
        // process, not processes declared under a separate name.
        if (TextUtils.isEmpty(pProcessName)) {
            pProcessName = getAppContext().getPackageName();
        }

        final ActivityManager activityManager = (ActivityManager) getAppContext().getSystemService(Context.ACTIVITY_SERVICE);
        final List<ActivityManager.RunningAppProcessInfo> runningAppProcessInfoList = activityManager.getRunningAppProcesses();

        String currentProcessName = "";

        for (final ActivityManager.RunningAppProcessInfo appProcess : runningAppProcessInfoList) {
            currentProcessName = appProcess.processName;

            // Every process with a matching name is measured, and the last match overwrites
            // earlier ones; no match leaves 0. getTotalPrivateDirty reports kilobytes, so x 1024
            // gives bytes.
            if (pProcessName.equals(currentProcessName)) {
                final int id = appProcess.pid;
                final int[] myMempid = new int[] {id};
                final Debug.MemoryInfo[] memoryInfo = activityManager.getProcessMemoryInfo(myMempid);

                totalPrivateDirty = memoryInfo[0].getTotalPrivateDirty() * 1024;
            }
        }

        return totalPrivateDirty;
    }

    /**
     * getMemoryClassBytes
     *
     * @return long
     */
    public static long getMemoryClassBytes() {
        final ActivityManager activityManager = (ActivityManager) getAppContext().getSystemService(Context.ACTIVITY_SERVICE);
        final int memClass = activityManager.getMemoryClass();

        // memoryClass is the per-app heap limit in megabytes, so 256 becomes 256 x 1024 x 1024 =
        // 268,435,456 bytes.
        return memClass * 1024 * 1024;
    }

    /**
     * 获取外部存储器（ExternalSDCard，如果没有，则获取内部Sdcard）总大小。
     * 单位：byte
     *
     * @return {@code -1} if sd card can't be experienced = 总大小
     */
    public static long getExternalTotalSize() {
        // -1 means external storage was not mounted or StatFs failed; the failure is logged rather
        // than thrown.
        long totalSize = -1;

        if (FileUtils.isExternalStorageMounted()) {
            try {
                final File file = Environment.getExternalStorageDirectory();
                final StatFs statFs = new StatFs(file.getPath());
                final long size = statFs.getBlockSize();
                final long total = statFs.getBlockCount();

                totalSize = size * total;
            } catch (Exception e) {
                Logger.error(TAG, TAG, e);
            }
        }

        return totalSize;
    }

    /**
     * 获取外部存储器（ExternalSDCard，如果没有，则获取内部Sdcard）剩余大小。
     * 单位: byte。
     *
     * @return {@code -1} if sd card can't be experienced = 可用大小
     */
    public static long getExternalFreeSize() {
        // Returns -1 under the same conditions as getExternalTotalSize; otherwise the space
        // available to apps.
        long freeSize = -1;

        if (FileUtils.isExternalStorageMounted()) {
            try {
                final File file = Environment.getExternalStorageDirectory();
                final StatFs statFs = new StatFs(file.getPath());
                final long size = statFs.getBlockSize();
                final long available = statFs.getAvailableBlocks();

                freeSize = (size * available);
            } catch (Exception e) {
                Logger.error(TAG, TAG, e);
            }
        }

        return freeSize;
    }

    /**
     * 获取手机data区域总内存大小
     * 单位: byte。
     *
     * @return {@code -1} if the size can't be read = 总大小
     */
    public static long getDataTotalSizeSafe() {
        // Same computation as getDataTotalSize, but a StatFs failure is logged and -1 returned
        // instead of thrown.
        long totalSize = -1;

        try {
            final File file = Environment.getDataDirectory();
            final StatFs statFs = new StatFs(file.getPath());
            final long size = statFs.getBlockSize();
            final long total = statFs.getBlockCount();

            totalSize = size * total;
        } catch (Exception e) {
            Logger.error(TAG, TAG, e);
        }

        return totalSize;
    }

    /**
     * 获取当前应用程序部分内存
     *
     * @param percent 百分比
     * @return int
     */
    public static int getPercentOfMaxMemory(final int percent) {
        // percent / 100F is float division, so 25 becomes 0.25 rather than integer 0; with a
        // 268,435,456-byte heap limit that gives 67,108,864. The int cast truncates toward zero.
        return (int) (getMaxMemory() * (percent / 100F));
    }

    /**
     * 获取当前应用程序最大内存
     *
     * @return long
     */
    public static long getMaxMemory() {
        // The most the VM heap may grow to, not the amount in use.
        return Runtime.getRuntime().maxMemory();
    }
}
