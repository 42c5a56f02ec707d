/*
 * Parses one draw's reply into the winning order id, prize id and prize type, plus a default
 * address; a nonzero code gives null.
 */
package com.lc.zhongman.conn;

import com.lc.zhongman.entity.Address;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 抽一次奖：抽中的奖品和这次中奖的记录
 */
@HttpInlet(Conn.LOTTERY_RESULT)
public class LotteryResultPost extends BaseAsyPostForm<LotteryResultPost.Info> {
    public String activity_id;

    public LotteryResultPost(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    @Override
    protected Info parser(JSONObject obj) throws Exception {
        if (obj.optInt("code") != 0) {
            return null;
        }
        JSONObject result = obj.optJSONObject("result");
        Info info = new Info();
        info.order_id = result.optString("order_id");
        info.prize_id = result.optString("prize_id");
        // prize_type is kept as a raw string, like the prize list's type in LotteryHomePost.
        info.prize_type = result.optString("prize_type");
        // The address object, or null when absent, is passed to Address.of, the same helper
        // LotteryOrderPost uses for its orders.
        info.address = Address.of(result.optJSONObject("address"));
        return info;
    }

    public static class Info {
        public String order_id;
        public String prize_id;
        public String prize_type;
        /** 默认收货地址，没有时为 null */
        public Address address;
    }
}
