/*
 * Loads the settings-page profile and never returns null. It returns code and message, plus
 * avatar, nickname and username when a result object is present.
 */
package com.lc.zhongman.conn;

import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 设置页的头像、昵称和用户名；由调用方看 code
 */
@HttpInlet(Conn.INLET_MEMBER_SETTING)
public class SettingPost extends BaseAsyPostForm<SettingPost.Info> {

    public SettingPost(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    public static class Info {
        public int code;
        public String message;
        /**
         * Defaults to an empty string, so avatar is never null even when the reply has no result.
         * Nickname and username have no such default.
         */
        public String avatar = "";
        public String nickname;
        public String username;
    }

    @Override
    protected Info parser(JSONObject obj) throws Exception {
        Info info = new Info();
        info.code = obj.optInt("code");
        info.message = obj.optString("message");
        JSONObject result = obj.optJSONObject("result");
        if (result != null) {
            info.avatar = result.optString("avatar");
            info.nickname = result.optString("nickname");
            info.username = result.optString("username");
        }
        return info;
    }
}
