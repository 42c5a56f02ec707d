package com.lc.zhongman.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import com.lc.zhongman.BaseApplication;
import com.lc.zhongman.R;

/**
 * 登录
 */
public class LoginActivity extends BaseActivity {

    /** 登录后要做的事，拿到新的 token */
    public interface LoginCallBack {
        void login(String token);
    }

    /** 等待登录结果的回调 */
    private static LoginCallBack pending;

    /**
     * 已登录时直接回调，否则先打开登录页，登录成功后再回调
     */
    public static void CheckLoginStartActivity(Context context, LoginCallBack callBack) {
        CheckLoginStartActivity(context, callBack, 0);
    }

    /**
     * 同上，已登录时延迟 delay 毫秒再回调
     */
    public static void CheckLoginStartActivity(Context context, LoginCallBack callBack, int delay) {
        String token = BaseApplication.BasePreferences.getToken();
        if (TextUtils.isEmpty(token)) {
            pending = callBack;
            context.startActivity(new Intent(context, LoginActivity.class));
        } else if (delay > 0) {
            new Handler().postDelayed(() -> callBack.login(token), delay);
        } else {
            callBack.login(token);
        }
    }

    /**
     * 登录成功：交给等待中的回调
     */
    static void onLoginSuccess(String token) {
        LoginCallBack callBack = pending;
        pending = null;
        if (callBack != null) {
            callBack.login(token);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_plain);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        setTitleName(getString(R.string.login));
    }
}
