/*
 * Parses a member profile reply into the nested Info and returns it for every code, with code and
 * message filled, so the caller decides whether the call succeeded.
 */
package com.lc.zhongman.conn;

import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 个人资料：头像、用户名、昵称、性别（0 女，1 男）；由调用方看 code
 */
@HttpInlet(Conn.INLET_MEMBER_INFO)
public class GetInfomationPost extends BaseAsyPostForm<GetInfomationPost.Info> {

    public GetInfomationPost(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    public static class Info {
        public int code;
        public String message;
        /**
         * avatar and sex start as empty strings so they stay non-null when "result" is absent,
         * while username and nickname stay null in that case.
         */
        public String avatar = "";
        public String username;
        public String nickname;
        public String sex = "";
    }

    @Override
    protected Info parser(JSONObject obj) throws Exception {
        Info info = new Info();
        info.code = obj.optInt("code");
        info.message = obj.optString("message");
        JSONObject result = obj.optJSONObject("result");
        if (result != null) {
            info.avatar = result.optString("avatar");
            info.username = result.optString("username");
            info.nickname = result.optString("nickname");
            info.sex = result.optString("sex");
        }
        return info;
    }
}
