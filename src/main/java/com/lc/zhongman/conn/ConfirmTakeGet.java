/*
 * Sends order_attach_id to confirm receipt. Through BaseAsyPostForm the login token is added when
 * one exists, and the parser returns code and message in an Info for every code.
 */
package com.lc.zhongman.conn;

import com.lc.zhongman.entity.Info;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 确认收货；成功与否由调用方看 code
 */
@HttpInlet(Conn.CONFIRM_TAKE)
public class ConfirmTakeGet extends BaseAsyPostForm<Info> {
    public String order_attach_id;

    public ConfirmTakeGet(AsyCallBack<Info> callBack) {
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
