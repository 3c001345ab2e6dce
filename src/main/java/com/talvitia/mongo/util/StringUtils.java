/*
 * True for null or zero length; whitespace such as a single space counts as non-empty.
 */
package com.talvitia.mongo.util;

public class StringUtils {
    public static boolean isEmpty(CharSequence str) {
        return str == null || str.length() == 0;
    }
}
