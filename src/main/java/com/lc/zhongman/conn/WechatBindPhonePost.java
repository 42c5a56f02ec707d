/*
 * Binds a phone number, checked by code, to the account identified by unionId. It returns code,
 * message and, if present, member_rong_token, and the parser never returns null.
 */
package com.lc.zhongman.conn;

import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 第三方登录的账号绑定手机号（带第三方登录给的 token）；由调用方看 code
 */
@HttpInlet(Conn.BINDING_WECHAT)
public class WechatBindPhonePost extends BaseAsyPostForm<WechatBindPhonePost.Info> {
    public String phone;
    /**
     * This is the verification code sent with the request. It is separate from the reply code
     * stored in Info.code.
     */
    public String code;
    public String unionId;

    public WechatBindPhonePost(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    public static class Info {
        public int code;
        public String message;
        public String member_rong_token;
    }

    @Override
    protected Info parser(JSONObject obj) throws Exception {
        Info info = new Info();
        info.code = obj.optInt("code");
        info.message = obj.optString("message");
        JSONObject result = obj.optJSONObject("result");
        if (result != null) {
            info.member_rong_token = result.optString("member_rong_token");
        }
        return info;
    }
}
