/*
 * Parses a login reply into the nested Info of token, ids and profile fields.
 */
package com.lc.zhongman.conn;

import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 账号密码登录，返回登录信息
 */
@HttpInlet(Conn.INLET_MEMBER_LOGIN)
public class LoginPost extends BaseAsyPostForm<LoginPost.Info> {
    public String phone;
    public String password;

    public LoginPost(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    /**
     * Also the result type of LoginPhonePost, which inherits this parser.
     */
    public static class Info {
        public String token;
        public String uid;
        public String member_id;
        public String phone;
        public String nickname;
        public String avatar;
        public String rong_token;
    }

    @Override
    protected Info parser(JSONObject obj) throws Exception {
        JSONObject result = obj.optJSONObject("result");
        // A nonzero code or a missing "result" object gives null, so a non-null Info always means
        // code 0 with a result present; each field then falls back to the empty string when its
        // key is absent.
        if (obj.optInt("code") != 0 || result == null) return null;
        Info info = new Info();
        info.token = result.optString("token");
        info.uid = result.optString("uid");
        info.member_id = result.optString("member_id");
        info.phone = result.optString("phone");
        info.nickname = result.optString("nickname");
        info.avatar = result.optString("avatar");
        info.rong_token = result.optString("rong_token");
        return info;
    }
}
