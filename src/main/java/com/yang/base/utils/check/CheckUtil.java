/*
 * Null-safe emptiness checks for strings and lists.
 */
package com.yang.base.utils.check;

import java.util.List;

/**
 * Null-safe emptiness checks.
 */
public class CheckUtil {
    public static boolean isEmpty(String s) {
        // A whitespace-only string such as " " counts as not empty.
        return s == null || s.length() == 0;
    }

    public static boolean isNotEmpty(String s) {
        return !isEmpty(s);
    }

    public static boolean isListNotEmpty(List<?> list) {
        return list != null && !list.isEmpty();
    }
}
