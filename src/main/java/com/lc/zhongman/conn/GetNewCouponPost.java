/*
 * Copies "code" and "message" into an Info and returns it whatever the code, leaving the caller to
 * check whether the gift claim worked.
 */
package com.lc.zhongman.conn;

import com.lc.zhongman.entity.Info;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 新人礼包一键领取；调用方自己看返回码
 */
@HttpInlet(Conn.GET_SPECIAL_GIFT)
public class GetNewCouponPost extends BaseAsyPostForm<Info> {

    public GetNewCouponPost(AsyCallBack<Info> callBack) {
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
