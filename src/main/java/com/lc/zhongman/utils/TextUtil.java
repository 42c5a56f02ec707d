/*
 * Decides whether a string counts as empty, including the literal text "null".
 */
package com.lc.zhongman.utils;

public class TextUtil {

    /**
     * 空、空白或接口返回的 "null" 都算没有内容
     */
    public static boolean isNull(String text) {
        return text == null || text.trim().length() == 0 || "null".equals(text);
    }
}
