/*
 * Treats null, empty and whitespace-only strings alike as empty.
 */
package com.elvivex.app_user.utils;

public class EmptyUtils {

    public static boolean isEmpty(String s) {
        return s == null || s.trim().length() == 0;
    }
}
