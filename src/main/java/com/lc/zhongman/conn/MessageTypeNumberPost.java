/*
 * Parses three unread counts, kept as strings, plus code and message into the nested Info, which
 * is returned for any code.
 */
package com.lc.zhongman.conn;

import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 未读消息数：通知、物流、活动三类
 */
@HttpInlet(Conn.MESSAGE_TYPE)
public class MessageTypeNumberPost extends BaseAsyPostForm<MessageTypeNumberPost.Info> {

    public MessageTypeNumberPost(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    @Override
    protected Info parser(JSONObject obj) throws Exception {
        Info info = new Info();
        info.code = obj.optInt("code");
        info.message = obj.optString("message");
        JSONObject result = obj.optJSONObject("result");
        if (result != null) {
            // The field initialisers and the optString fallbacks both use "0", so a count reads
            // "0" whether the whole "result" or just its key is missing.
            info.common = result.optString("common", "0");
            info.express = result.optString("express", "0");
            info.activity = result.optString("activity", "0");
        }
        return info;
    }

    public static class Info {
        public int code;
        public String message;
        public String common = "0";
        public String express = "0";
        public String activity = "0";
    }
}
