/*
 * Parses the lottery prize list, whose "result" is a JSON array, into a list of Order objects; the
 * static factory Order.of holds the per-order mapping and is shared with LotteryOrderInfoPost.
 */
package com.lc.zhongman.conn;

import com.lc.zhongman.entity.Address;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 我的奖品：抽奖得到的订单，新的在前
 */
@HttpInlet(Conn.LOTTERY_ORDER)
public class LotteryOrderPost extends BaseAsyPostForm<List<LotteryOrderPost.Order>> {

    public LotteryOrderPost(AsyCallBack<List<Order>> callBack) {
        super(callBack);
    }

    @Override
    protected List<Order> parser(JSONObject obj) throws Exception {
        JSONArray array = obj.optJSONArray("result");
        // Both a nonzero code and a missing array give null, so an empty list only comes back for
        // code 0 with an empty array.
        if (obj.optInt("code") != 0 || array == null) return null;
        List<Order> list = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            // The list keeps the array's order; parser does no sorting, so newest-first depends on
            // the reply itself.
            list.add(Order.of(array.getJSONObject(i)));
        }
        return list;
    }

    /**
     * 一笔抽奖订单；status：0 待填写地址 1 待发货 2 待收货 3 已完成
     */
    public static class Order {
        public String order_id;
        public String order_number;
        /**
         * status is kept as the raw string, so checks compare with "0" to "3" rather than
         * integers.
         */
        public String status;
        public String status_name;
        public String prize_title;
        public String file;
        public String attr;
        public String number;
        public String create_time;
        public String express_name;
        public String express_number;
        /** 收货地址，没填时为 null */
        public Address address;

        /**
         * Every field is read with optString, so a missing key becomes an empty string; address
         * goes through Address.of, which is given null when "address" is absent.
         */
        static Order of(JSONObject object) {
            Order order = new Order();
            order.order_id = object.optString("order_id");
            order.order_number = object.optString("order_number");
            order.status = object.optString("status");
            order.status_name = object.optString("status_name");
            order.prize_title = object.optString("prize_title");
            order.file = object.optString("file");
            order.attr = object.optString("attr");
            order.number = object.optString("number");
            order.create_time = object.optString("create_time");
            order.express_name = object.optString("express_name");
            order.express_number = object.optString("express_number");
            order.address = Address.of(object.optJSONObject("address"));
            return order;
        }
    }
}
