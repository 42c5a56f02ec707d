/*
 * Sends order_attach_id to delete that order. The parser returns an Info with code and message for
 * every code, and because the class extends BaseAsyPostForm, the login token is added when one
 * exists.
 */
package com.lc.zhongman.conn;

import com.lc.zhongman.entity.Info;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 删除订单；成功与否由调用方看 code
 */
@HttpInlet(Conn.DELETE_ORDER)
public class DeleteOrderGet extends BaseAsyPostForm<Info> {
    public String order_attach_id;

    public DeleteOrderGet(AsyCallBack<Info> callBack) {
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
