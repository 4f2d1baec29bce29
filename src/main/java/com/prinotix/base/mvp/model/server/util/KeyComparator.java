/*
 * Orders String keys by String.compareTo so RequestUtils can sort parameter names before signing.
 * A non-String or null key makes it throw.
 */
package com.prinotix.base.mvp.model.server.util;

import java.util.Comparator;

final class KeyComparator implements Comparator {

    @Override
    public int compare(Object o1, Object o2) {
        return this.compareKeys((String) o1, (String) o2);
    }

    public int compareKeys(String key1, String key2) {
        return key1.compareTo(key2);
    }
}
