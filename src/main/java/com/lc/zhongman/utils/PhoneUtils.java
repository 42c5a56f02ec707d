/*
 * Validates 11-digit mobile numbers with toast feedback and masks them for display.
 */
package com.lc.zhongman.utils;

import com.blankj.utilcode.util.ToastUtils;

import java.util.regex.Pattern;

/**
 * 手机号的校验与显示
 */
public class PhoneUtils {

    /**
     * One, then 3 to 9, then nine more digits, e.g. "13800000001" matches.
     */
    private static final Pattern PHONE = Pattern.compile("^1[3-9]\\d{9}$");

    /**
     * 是手机号时返回 true，否则提示并返回 false
     */
    public static boolean checkPhone(String phone) {
        if (TextUtil.isNull(phone)) {
            ToastUtils.showShort("请输入手机号");
            return false;
        }
        if (!PHONE.matcher(phone).matches()) {
            ToastUtils.showShort("请输入正确的手机号");
            return false;
        }
        return true;
    }

    /**
     * 中间四位换成星号，如 138****0001
     */
    public static String getAsteriskPhone(String phone) {
        // Shorter input, null included, comes back unchanged; longer input keeps everything from
        // index 7 on, so only digits four to seven are hidden.
        if (phone == null || phone.length() < 11) return phone;
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }
}
