/*
 * Backend stand-in: the user's orders (details, cancel, confirm receipt, delete, search, after-sale
 * applications), express
 * companies and tracks, the goods recommended after a payment, the distributor check after a
 * payment, and the service hotline.
 */
package backend;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONArray;
import org.json.JSONObject;

class Orders {

    static final int PER_PAGE = 10;
    /** Goods recommended after a payment, per page. */
    static final int GOODS_PER_PAGE = 2;

    static void register(Backend backend) {
        JSONObject store = backend.store;
        backend.on("order/orderDetails", r -> {
            JSONObject order = order(backend, r, r.get("order_attach_id"));
            return order == null ? Backend.fail("订单不存在") : Backend.ok(details(store, order));
        });
        backend.on("order/cancel", r -> change(backend, r, "0", "-1", "取消成功", "该订单不能取消"));
        backend.on("order/confirmCollect", r -> change(backend, r, "2", "3", "确认收货成功", "该订单不能确认收货"));
        backend.on("order/destroyOrder", r -> {
            JSONObject order = order(backend, r, r.get("order_attach_id"));
            if (order == null) return Backend.fail("订单不存在");
            if (!List.of("-1", "3", "4").contains(order.getString("status"))) return Backend.fail("该订单不能删除");
            JSONArray orders = store.getJSONArray("orders");
            for (int i = 0; i < orders.length(); i++) {
                if (orders.getJSONObject(i) == order) orders.remove(i);
            }
            return Backend.answer(0, "删除成功", null);
        });
        backend.on("order/refundMoney", r -> refund(backend, r, "1"));
        backend.on("order/refundAndReturn", r -> r.get("express_value").isEmpty()
                ? Backend.fail("请选择退货的快递公司") : refund(backend, r, "2"));
        backend.on("order/orderList", r -> {
            JSONObject user = backend.user(r);
            if (user == null) return Backend.answer(-1, "请先登录", null);
            String keyword = r.get("keyword").trim();
            List<JSONObject> found = new ArrayList<>();
            JSONArray orders = store.getJSONArray("orders");
            for (int i = 0; i < orders.length(); i++) {
                JSONObject order = orders.getJSONObject(i);
                if (!order.getString("uid").equals(user.getString("uid"))) continue;
                if (!r.get("status").isEmpty() && !r.get("status").equals(order.getString("status"))) continue;
                JSONObject shown = details(store, order);
                if (keyword.isEmpty() || order.getString("order_attach_number").contains(keyword) || titles(shown).contains(keyword)) {
                    found.add(new JSONObject().put("order_attach_id", order.getString("order_attach_id"))
                            .put("order_attach_number", order.getString("order_attach_number"))
                            .put("status", order.getString("status")).put("status_name", shown.getString("status_name"))
                            .put("title", shown.getJSONArray("goods").getJSONObject(0).getString("title"))
                            .put("subtotal_price", shown.getString("subtotal_price"))
                            .put("create_time", order.getString("create_time")));
                }
            }
            found.sort((a, b) -> b.optString("create_time").compareTo(a.optString("create_time")));
            return Backend.ok(page(found, r.get("page"), PER_PAGE));
        });
        backend.on("express/expressList", r -> {
            Map<String, JSONArray> groups = new TreeMap<>();
            JSONArray companies = store.getJSONArray("express_companies");
            for (int i = 0; i < companies.length(); i++) {
                JSONObject company = companies.getJSONObject(i);
                groups.computeIfAbsent(company.getString("letter"), k -> new JSONArray())
                        .put(new JSONObject().put("name", company.getString("name")).put("value", company.getString("value")));
            }
            JSONArray result = new JSONArray();
            for (Map.Entry<String, JSONArray> group : groups.entrySet()) {
                result.put(new JSONObject().put("letter", group.getKey()).put("list", group.getValue()));
            }
            return Backend.ok(result);
        });
        backend.on("express/view", r -> {
            String file = "";
            if (!r.get("order_id").isEmpty()) {
                JSONObject order = order(backend, r, r.get("order_id"));
                if (order == null) return Backend.fail("订单不存在");
                file = details(store, order).getJSONArray("goods").getJSONObject(0).getString("file");
            }
            JSONObject company = Backend.find(store.getJSONArray("express_companies"), "value", r.get("express_value"));
            JSONObject result = new JSONObject().put("express_name", company == null ? "" : company.getString("name"))
                    .put("express_number", r.get("express_number")).put("file", file);
            JSONArray tracks = store.getJSONArray("express_tracks");
            for (int i = 0; i < tracks.length(); i++) {
                JSONObject track = tracks.getJSONObject(i);
                if (track.getString("value").equals(r.get("express_value")) && track.getString("number").equals(r.get("express_number"))) {
                    List<JSONObject> data = new ArrayList<>();
                    for (int j = 0; j < track.getJSONArray("data").length(); j++) data.add(track.getJSONArray("data").getJSONObject(j));
                    data.sort((a, b) -> b.optString("time").compareTo(a.optString("time")));
                    return Backend.ok(result.put("status", 200).put("data", new JSONArray(data)));
                }
            }
            return Backend.ok(result.put("status", 201).put("data", new JSONArray()));
        });
        backend.on("distribution_goods/goods_list", r -> {
            List<JSONObject> goods = new ArrayList<>();
            for (int i = 0; i < store.getJSONArray("goods").length(); i++) goods.add(store.getJSONArray("goods").getJSONObject(i));
            return Backend.ok(page(goods, r.get("page"), GOODS_PER_PAGE));
        });
        backend.on("distribution_become/distribution_form_set", r -> {
            JSONObject user = backend.user(r);
            if (user == null) return Backend.answer(-1, "请先登录", null);
            JSONObject order = Backend.find(store.getJSONArray("orders"), "order_attach_number", r.get("out_trade_no"));
            if (order == null || !order.getString("uid").equals(user.getString("uid"))) return Backend.fail("订单不存在");
            if ("0".equals(order.getString("status"))) return Backend.fail("订单未支付");
            return Backend.ok(new JSONObject().put("is_distribution", user.optString("is_distribution", "0")));
        });
        backend.on("setting/hotline", r -> Backend.ok(new JSONObject()
                .put("phone", store.getJSONObject("shop_style").getJSONObject("app_info").getString("contact"))));
    }

    /** The logged-in user's order with this id, or null. */
    private static JSONObject order(Backend backend, Backend.Request r, String id) throws Exception {
        JSONObject user = backend.user(r);
        JSONObject order = Backend.find(backend.store.getJSONArray("orders"), "order_attach_id", id);
        return user == null || order == null || !order.getString("uid").equals(user.getString("uid")) ? null : order;
    }

    /** Moves the order from one status to the next, if it is in the first. */
    private static JSONObject change(Backend backend, Backend.Request r, String from, String to, String done, String refused) throws Exception {
        JSONObject order = order(backend, r, r.get("order_attach_id"));
        if (order == null) return Backend.fail("订单不存在");
        if (!from.equals(order.getString("status"))) return Backend.fail(refused);
        order.put("status", to);
        return Backend.answer(0, done, null);
    }

    /** Records an after-sale (1 refund only, 2 return and refund) on one goods line of the order: the line turns "2.2". */
    private static JSONObject refund(Backend backend, Backend.Request r, String type) throws Exception {
        String[] id = r.get("order_goods_id").split("-");
        JSONObject order = id.length == 2 ? order(backend, r, id[0]) : null;
        JSONObject line = order == null ? null : order.getJSONArray("goods").optJSONObject(Integer.parseInt(id[1]) - 1);
        if (line == null) return Backend.fail("订单不存在");
        if (!line.optString("status", order.getString("status")).matches("[1-4](\\.1)?")) return Backend.fail("该商品不能申请售后");
        if (r.get("reason").trim().isEmpty()) return Backend.fail("请填写退款原因");
        line.put("status", "2.2").put("refund", new JSONObject().put("type", type).put("reason", r.get("reason"))
                .put("express_value", r.get("express_value")));
        return Backend.answer(0, "申请成功", null);
    }

    private static String titles(JSONObject details) throws Exception {
        StringBuilder titles = new StringBuilder();
        for (int i = 0; i < details.getJSONArray("goods").length(); i++) {
            titles.append(details.getJSONArray("goods").getJSONObject(i).getString("title")).append('\n');
        }
        return titles.toString();
    }

    private static JSONObject page(List<JSONObject> all, String page, int perPage) throws Exception {
        int current = page.isEmpty() ? 1 : Integer.parseInt(page);
        JSONArray data = new JSONArray();
        for (int i = (current - 1) * perPage; i < Math.min(all.size(), current * perPage); i++) data.put(all.get(i));
        return new JSONObject().put("total", all.size()).put("current_page", current).put("per_page", perPage).put("data", data);
    }

    private static String status(JSONObject order) throws Exception {
        switch (order.getString("status")) {
            case "-1": return "已取消";
            case "0": return "待付款";
            case "1": return "待发货";
            case "2": return "2".equals(order.getString("type")) ? "待自提" : "待收货";
            case "3": return "待评价";
            default: return "已完成";
        }
    }

    private static String money(double value) {
        return String.format(Locale.ROOT, "%.2f", value);
    }

    /** The order as its details page is served: goods and store filled in, money summed up. */
    private static JSONObject details(JSONObject store, JSONObject order) throws Exception {
        JSONObject result = new JSONObject(order.toString());
        result.remove("uid");
        result.put("status_name", status(order));
        JSONObject shop = Backend.find(store.getJSONArray("stores"), "store_id", order.getString("store_id"));
        result.put("store", new JSONObject().put("store_id", shop.getString("store_id")).put("title", shop.getString("title"))
                .put("logo", shop.getString("logo")).put("phone", shop.getString("phone")));
        if ("2".equals(order.getString("type"))) {
            result.put("take_store", new JSONObject().put("title", shop.getString("title")).put("phone", shop.getString("phone"))
                    .put("address", shop.getString("address")).put("lat", shop.getDouble("lat")).put("lng", shop.getDouble("lng")));
        }
        JSONArray goods = new JSONArray();
        double sum = 0;
        for (int i = 0; i < order.getJSONArray("goods").length(); i++) {
            JSONObject line = order.getJSONArray("goods").getJSONObject(i);
            JSONObject good = Backend.find(store.getJSONArray("goods"), "goods_id", line.getString("goods_id"));
            String price = line.optString("price", good.getString("price"));
            sum += Double.parseDouble(price) * line.getInt("number");
            goods.put(new JSONObject().put("order_goods_id", order.getString("order_attach_id") + "-" + (i + 1))
                    .put("goods_id", good.getString("goods_id")).put("title", good.getString("title")).put("file", good.getString("file"))
                    .put("attr", line.getString("attr")).put("price", price).put("number", line.getString("number"))
                    .put("status", line.optString("status", order.getString("status"))));
        }
        result.put("goods", goods).put("goods_price", money(sum)).put("subtotal_price",
                money(sum + Double.parseDouble(order.getString("freight_price")) - Double.parseDouble(order.getString("coupon_price"))));
        return result;
    }
}
