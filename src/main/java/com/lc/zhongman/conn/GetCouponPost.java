/*
 * Parses a coupon-claim reply into code and message; parser returns the Info only when code is 0
 * and null for any other code, so a failed claim's message is not passed on.
 */
package com.lc.zhongman.conn;

import com.lc.zhongman.entity.Info;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 领取一张优惠券
 */
@HttpInlet(Conn.COUPON_GET_COUPON)
public class GetCouponPost extends BaseAsyPostForm<Info> {
    public String coupon_id;

    public GetCouponPost(AsyCallBack<Info> callBack) {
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
