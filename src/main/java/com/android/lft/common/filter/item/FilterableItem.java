/*
 * Three texts that ListFilter matches against; null or empty ones never match.
 */
package com.android.lft.common.filter.item;

public interface FilterableItem {
    public String getPrimaryText();

    public String getSecondaryText();

    public String getTertiaryText();
}
