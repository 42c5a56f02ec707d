/*
 * Fetches one lottery order and maps it with LotteryOrderPost.Order.of, the same mapping the order
 * list uses; a nonzero code gives null, and a zero code without a "result" object makes
 * getJSONObject throw.
 */
package com.lc.zhongman.conn;

import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 一笔抽奖订单的详情
 */
@HttpInlet(Conn.LOTTERY_ORDER_INFO)
public class LotteryOrderInfoPost extends BaseAsyPostForm<LotteryOrderPost.Order> {
    public String activity_order_id;

    public LotteryOrderInfoPost(AsyCallBack<LotteryOrderPost.Order> callBack) {
        super(callBack);
    }

    @Override
    protected LotteryOrderPost.Order parser(JSONObject obj) throws Exception {
        return obj.optInt("code") == 0 ? LotteryOrderPost.Order.of(obj.getJSONObject("result")) : null;
    }
}
