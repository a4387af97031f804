/*
 * Static checks that treat null as empty or invalid, plus a mobile-number pattern and a
 * decimal-number test.
 */
package com.torvelio.mifengwangnew.widget;

import org.json.JSONObject;

import java.util.List;
import java.util.regex.Pattern;

/**
 * Null-safe checks on texts, lists and JSON, the mobile number format and decimal numbers.
 */
public class StringUtil {
    /**
     * Eleven digits: a 1, then a digit from 3 to 9, then nine more digits.
     */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    public static boolean isEmpty(String s) {
        // Whitespace-only text such as "  " counts as empty.
        return s == null || s.trim().length() == 0;
    }

    public static boolean isNotEmpty(String s) {
        return !isEmpty(s);
    }

    public static boolean isListEmpty(List<?> list) {
        return list == null || list.isEmpty();
    }

    public static boolean isListNotEmpty(List<?> list) {
        return !isListEmpty(list);
    }

    public static boolean isJSONObjectNotEmpty(JSONObject object) {
        return object != null && object.length() > 0;
    }

    public static boolean isMobileNO(String mobile) {
        return mobile != null && MOBILE.matcher(mobile).matches();
    }

    public static boolean isNumber(String s) {
        try {
            // Anything Double.parseDouble accepts after trimming passes, including "1e3" and
            // "NaN".
            Double.parseDouble(s.trim());
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }
}
