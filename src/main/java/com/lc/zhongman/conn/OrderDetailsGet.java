/*
 * Maps an order-detail reply onto an OrderDetailsInfo made of display items. The first is a title
 * item with status and shipping address, followed by optional pickup-store, group-buy, price-cut
 * and shop sections, one GoodItem per product, and then money and time items. parser returns null
 * for a nonzero code, and a zero code without a "result" object makes getJSONObject throw.
 */
package com.lc.zhongman.conn;

import com.lc.zhongman.entity.OrderDetailsInfo;
import com.lc.zhongman.recycler.item.OrderDetailsJfItem;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 订单详情
 */
@HttpInlet(Conn.MY_ORDER_DETAILS)
public class OrderDetailsGet extends BaseAsyPostForm<OrderDetailsInfo> {
    public String order_attach_id;

    public OrderDetailsGet(AsyCallBack<OrderDetailsInfo> callBack) {
        super(callBack);
    }

    @Override
    protected OrderDetailsInfo parser(JSONObject obj) throws Exception {
        if (obj.optInt("code") != 0) {
            return null;
        }
        JSONObject result = obj.getJSONObject("result");
        OrderDetailsInfo info = new OrderDetailsInfo();
        // Top-level order fields are copied as strings; type is read again as an int for each
        // goods item below.
        info.order_attach_number = result.optString("order_attach_number");
        info.status = result.optString("status");
        info.type = result.optString("type");
        info.is_invoice = result.optString("is_invoice");
        info.subtotal_price = result.optString("subtotal_price");
        info.express_value = result.optString("express_value");
        info.express_number = result.optString("express_number");

        OrderDetailsInfo.OrderTitleFrightItem title = new OrderDetailsInfo.OrderTitleFrightItem();
        title.order_attach_id = result.optString("order_attach_id");
        title.status_name = result.optString("status_name");
        // Without an "address" object the title item is still created and stored, with name, phone
        // and address left unset.
        JSONObject address = result.optJSONObject("address");
        if (address != null) {
            title.name = address.optString("name");
            title.phone = address.optString("phone");
            title.address = address.optString("address");
        }
        info.orderTitleFrightItem = title;

        JSONObject take = result.optJSONObject("take_store");
        // Each optional section is built only when its object exists; otherwise privateStoreItem,
        // collageLineItem, cutLineItem, infoOrderShopItem and jfItem are not assigned here.
        if (take != null) {
            OrderDetailsInfo.PrivateStoreItem item = new OrderDetailsInfo.PrivateStoreItem();
            item.status_name = title.status_name;
            // The chained assignments give the store item and the info's store_name and
            // address_address the same strings; status_name is copied from the title item, which
            // must therefore be built first.
            item.title = info.store_name = take.optString("title");
            item.phone = take.optString("phone");
            item.address = info.address_address = take.optString("address");
            // optDouble yields NaN for a missing lat or lng, so an absent coordinate shows up as
            // NaN, not 0.
            info.take_lat = take.optDouble("lat");
            info.take_lng = take.optDouble("lng");
            info.privateStoreItem = item;
        }
        JSONObject group = result.optJSONObject("group");
        if (group != null) {
            info.collageLineItem = new OrderDetailsInfo.CollageLineItem();
            info.collageLineItem.join_number = group.optInt("join_number");
            info.collageLineItem.group_number = group.optInt("group_number");
        }
        JSONObject cut = result.optJSONObject("cut");
        if (cut != null) {
            info.cutLineItem = new OrderDetailsInfo.CutLineItem();
            info.cutLineItem.original_price = cut.optString("original_price");
            info.cutLineItem.cut_price = cut.optString("cut_price");
        }
        JSONObject store = result.optJSONObject("store");
        if (store != null) {
            info.infoOrderShopItem = new OrderDetailsInfo.InfoOrderShopItem();
            info.infoOrderShopItem.store_id = store.optString("store_id");
            info.infoOrderShopItem.title = store.optString("title");
            info.infoOrderShopItem.logo = store.optString("logo");
            info.jfItem = new OrderDetailsJfItem();
            // integral is read from the top-level result, not from store, yet jfItem exists only
            // when a store object does.
            info.jfItem.integral = result.optString("integral");
            info.jfItem.phone = store.optString("phone");
        }
        JSONArray goods = result.optJSONArray("goods");
        for (int i = 0; goods != null && i < goods.length(); i++) {
            JSONObject object = goods.getJSONObject(i);
            OrderDetailsInfo.GoodItem item = new OrderDetailsInfo.GoodItem();
            item.order_goods_id = object.optString("order_goods_id");
            item.goods_id = object.optString("goods_id");
            item.title = object.optString("title");
            item.file = object.optString("file");
            item.attr = object.optString("attr");
            item.price = object.optString("price");
            item.number = object.optString("number");
            item.status = object.optString("status");
            // distribution_type comes from the order's top-level "type", so every goods item in
            // one order carries the same value.
            item.distribution_type = result.optInt("type");
            info.goods.add(item);
        }
        // The money and time items are always created; missing keys just leave their fields as
        // empty strings.
        info.moneyItem = new OrderDetailsInfo.MoneyItem();
        info.moneyItem.order_type = result.optString("order_type");
        info.moneyItem.goods_price = result.optString("goods_price");
        info.moneyItem.freight_price = result.optString("freight_price");
        info.moneyItem.coupon_price = result.optString("coupon_price");
        info.orderExpressItem = new OrderDetailsInfo.OrderExpressItem();
        info.orderExpressItem.order_attach_number = info.order_attach_number;
        info.orderExpressItem.create_time = result.optString("create_time");
        info.orderExpressItem.pay_time = result.optString("pay_time");
        info.orderExpressItem.send_time = result.optString("send_time");
        return info;
    }
}
