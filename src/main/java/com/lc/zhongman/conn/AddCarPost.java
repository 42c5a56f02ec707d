/*
 * Cart-add request whose parser keeps only code and message and returns the Info whatever the
 * code, leaving the caller to decide success. NoLogin reuses every field and the parser, and
 * differs only in its HttpInlet annotation.
 */
package com.lc.zhongman.conn;

import com.lc.zhongman.entity.Info;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 加入购物车：商品、规格和数量；未登录时用 NoLogin 加入未登录的购物车；由调用方看 code
 */
@HttpInlet(Conn.ADD_CAR)
public class AddCarPost extends BaseAsyPostForm<Info> {
    public String goods_id;
    public String attr;
    public int number;

    public AddCarPost(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    @Override
    protected Info parser(JSONObject obj) throws Exception {
        Info info = new Info();
        info.code = obj.optInt("code");
        info.message = obj.optString("message");
        return info;
    }

    @HttpInlet(Conn.ADD_CAR_NOLOGIN)
    public static class NoLogin extends AddCarPost {
        public NoLogin(AsyCallBack<Info> callBack) {
            super(callBack);
        }
    }
}
