/*
 * Keeps the bound phone in a static field. Unbinding clears that field and reports success to the
 * callback straight away.
 */
package com.lc.zhongman.push;

import android.content.Context;

import com.alibaba.sdk.android.push.CommonCallback;

/**
 * 推送：把推送账号绑到登录的手机号上，退出时解绑
 */
public class AliCloudManager {

    private static String account;

    public static void bindAccount(Context context, String phone) {
        account = phone;
    }

    public static void unbindAccount(CommonCallback callback) {
        account = null;
        callback.onSuccess("");
    }
}
