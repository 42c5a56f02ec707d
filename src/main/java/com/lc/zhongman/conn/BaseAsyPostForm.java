/*
 * Base class for the request classes. It fixes the service address to Conn.SERVICE, and headers()
 * adds a token header, taken from refreshToken when one was set and otherwise from the stored
 * preferences.
 */
package com.lc.zhongman.conn;

import android.text.TextUtils;

import com.lc.zhongman.BaseApplication;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.AsyPostForm;

import java.util.Map;

/**
 * 接口请求基类：表单提交到 Conn.SERVICE，带上登录的 token
 */
public class BaseAsyPostForm<T> extends AsyPostForm<T> {

    /**
     * Null until refreshToken is called. Once set, it takes precedence over the saved token for
     * this request object only.
     */
    private String token;

    public BaseAsyPostForm(AsyCallBack<T> callBack) {
        super(callBack);
    }

    /**
     * 用这个 token 代替本地保存的
     */
    public void refreshToken(String token) {
        this.token = token;
    }

    @Override
    protected String service() {
        return Conn.SERVICE;
    }

    @Override
    protected Map<String, String> headers() {
        Map<String, String> headers = super.headers();
        String value = token != null ? token : BaseApplication.BasePreferences.getToken();
        // A null or empty token adds no header at all.
        if (!TextUtils.isEmpty(value)) {
            headers.put("token", value);
        }
        return headers;
    }
}
