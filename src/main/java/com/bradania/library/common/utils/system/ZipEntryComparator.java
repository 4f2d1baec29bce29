/*
 * Orders ZIP entries by name, ignoring case, so getApkSignature reads signature blocks in a stable
 * order; a null entry on either side compares as equal.
 */
package com.bradania.library.common.utils.system;

import java.util.Comparator;
import java.util.zip.ZipEntry;

final class ZipEntryComparator implements Comparator {

    @Override
    public int compare(Object pEntry1, Object pEntry2) {
        // Arguments that are not ZipEntry throw ClassCastException here.
        return compareEntryNames((ZipEntry) pEntry1, (ZipEntry) pEntry2);
    }

    /**
     * Entry比较
     *
     * @param pEntry1 pEntry1
     * @param pEntry2 pEntry2
     * @return 如果两个entry都不为空，就对比名字
     */
    public int compareEntryNames(ZipEntry pEntry1, ZipEntry pEntry2) {
        if (null != pEntry1 && null != pEntry2) {
            return (pEntry1.getName()).compareToIgnoreCase(pEntry2.getName());
        } else {
            return 0;
        }
    }
}
