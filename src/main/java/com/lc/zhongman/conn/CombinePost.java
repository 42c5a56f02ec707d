/*
 * Sends mid with the request. The parser wraps code and message in an Info and never returns null,
 * so the caller checks code to know whether the merge happened.
 */
package com.lc.zhongman.conn;

import com.lc.zhongman.entity.Info;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 登录后把未登录时的购物车并入账号；由调用方看 code
 */
@HttpInlet(Conn.CAR_AND_COMBINE)
public class CombinePost extends BaseAsyPostForm<Info> {
    public String mid;

    public CombinePost(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    @Override
    protected Info parser(JSONObject obj) throws Exception {
        Info info = new Info();
        info.code = obj.optInt("code");
        info.message = obj.optString("message");
        return info;
    }
}
