/*
 * Performs the daily sign-in and returns the shared Info with code and message, but only when the
 * code is 0. Any other code yields null.
 */
package com.lc.zhongman.conn;

import com.lc.zhongman.entity.Info;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 每日签到
 */
@HttpInlet(Conn.SIGN_SIGNIN)
public class SignPost extends BaseAsyPostForm<Info> {

    public SignPost(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    @Override
    protected Info parser(JSONObject obj) throws Exception {
        Info info = new Info();
        info.code = obj.optInt("code");
        info.message = obj.optString("message");
        return info.code == 0 ? info : null;
    }
}
