/*
 * Stand-in for the string helper of Alibaba's push SDK (not served by any registry).
 */
package com.alibaba.sdk.android.ams.common.util;

public class StringUtil {
    public static boolean isEmpty(String text) {
        return text == null || text.length() == 0;
    }
}
