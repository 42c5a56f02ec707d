/*
 * Pages through the member's orders, filtered by keyword and status. Each reply becomes an Info
 * that holds the paging counters and one Order per row of result.data. The caller sets keyword,
 * status and page, then raises page to fetch the next page. Only a reply whose code is 0 yields
 * data.
 */
package com.lc.zhongman.conn;

import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 按关键词（订单号或商品名）和状态查我的订单，一页一页地取
 */
@HttpInlet(Conn.ORDER_SEARCH)
public class OrderSearchPost extends BaseAsyPostForm<OrderSearchPost.Info> {
    public String keyword;
    public String status;
    /**
     * Pages are numbered from 1, so a new request asks for the first page.
     */
    public int page = 1;

    public OrderSearchPost(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    @Override
    protected Info parser(JSONObject obj) throws Exception {
        // Any non-zero code gives null rather than a partial Info. With code 0, a missing result
        // or data makes getJSONObject or getJSONArray throw.
        if (obj.optInt("code") != 0) {
            return null;
        }
        Info info = new Info();
        JSONObject result = obj.getJSONObject("result");
        info.total = result.optInt("total");
        info.current_page = result.optInt("current_page");
        info.per_page = result.optInt("per_page");
        JSONArray data = result.getJSONArray("data");
        for (int i = 0; i < data.length(); i++) {
            JSONObject object = data.getJSONObject(i);
            Order order = new Order();
            order.order_attach_id = object.optString("order_attach_id");
            order.order_attach_number = object.optString("order_attach_number");
            order.status_name = object.optString("status_name");
            order.title = object.optString("title");
            order.subtotal_price = object.optString("subtotal_price");
            info.list.add(order);
        }
        return info;
    }

    public static class Info {
        public int total, current_page, per_page;
        public List<Order> list = new ArrayList<>();
    }

    public static class Order {
        public String order_attach_id;
        public String order_attach_number;
        public String status_name;
        /** 第一件商品的名称 */
        public String title;
        public String subtotal_price;
    }
}
