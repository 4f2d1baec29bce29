/*
 * Filters lists of FilterableItem by matching each item's three texts against a regular
 * expression, keeping the original order. filterByText turns a typed query into a loose
 * subsequence pattern and passes it to filterByPattern. filterByPattern always returns a new list.
 */
package com.android.lft.common.filter;

import android.support.annotation.Nullable;

import com.android.lft.common.filter.item.FilterableItem;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public class ListFilter {
    private ListFilter() {
    }

    /**
     * Each query character is quoted and surrounded by .*, so "ac" matches "abc" but not "ca". A
     * null str throws, and an empty str gives .*, which still rejects blank texts.
     */
    public static <T> List<T> filterByText(List<T> itemList, String str) {
        char[] chars = str.toCharArray();
        StringBuilder builder = new StringBuilder(".*");
        for (char c : chars) {
            builder.append(Pattern.quote(String.valueOf(c)));
            builder.append(".*");
        }
        Pattern pattern = Pattern.compile(builder.toString());
        return filterByPattern(itemList, pattern);
    }

    public static <T> List<T> filterByPattern(List<T> itemList, Pattern pattern) {
        final List<T> newItemList;
        // Only the first element is tested with instanceof, and a later non-FilterableItem throws
        // ClassCastException in the loop. A null, empty or non-filterable list gives an empty
        // list.
        if (itemList != null && !itemList.isEmpty() && itemList.get(0) instanceof FilterableItem) {
            newItemList = new ArrayList<>();
            for (T o : itemList) {
                FilterableItem item = (FilterableItem) o;
                if (matchesItem(item, pattern)) {
                    newItemList.add(o);
                }
            }
        } else {
            newItemList = new ArrayList<>();
        }
        return newItemList;
    }

    private static boolean matchesItem(FilterableItem item, Pattern pattern) {
        return matchesText(item.getPrimaryText(), pattern)
            || matchesText(item.getSecondaryText(), pattern)
            || matchesText(item.getTertiaryText(), pattern);
    }

    /**
     * matches() requires the whole text to fit the pattern, and null or empty text never matches.
     */
    private static boolean matchesText(String text, Pattern pattern) {
        return !isBlank(text) && pattern.matcher(text).matches();
    }

    private static boolean isBlank(@Nullable CharSequence cs) {
        return cs == null || cs.length() == 0;
    }
}
