/*
 * Parses the reply to setting a prize's delivery address into code and message and returns the
 * Info for any code; LotteryConfirmTakePost inherits both the id fields and this parser.
 */
package com.lc.zhongman.conn;

import com.lc.zhongman.entity.Info;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 给实物奖品填收货地址；调用方自己看返回码
 */
@HttpInlet(Conn.LOTTERY_SET_ADDRES)
public class LotterySetAddressPost extends BaseAsyPostForm<Info> {
    public String activity_order_id;
    public String member_address_id;

    public LotterySetAddressPost(AsyCallBack<Info> callBack) {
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
