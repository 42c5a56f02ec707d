/*
 * Backend stand-in: stores (info, categories, goods), store admission, the area linkage and the
 * platform's store types.
 */
package backend;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

class Stores {

    /** 每页条数 */
    static final int PAGE = 10;

    static void register(Backend backend) {
        JSONObject data = backend.store;
        backend.on("store/info", r -> {
            JSONObject store = Backend.find(data.getJSONArray("stores"), "store_id", r.get("store_id"));
            if (store == null) return Backend.fail("店铺不存在");
            JSONObject result = new JSONObject(store.toString());
            result.remove("classify");
            return Backend.ok(result);
        });
        backend.on("store/classify_list", r -> {
            JSONObject store = Backend.find(data.getJSONArray("stores"), "store_id", r.get("store_id"));
            if (store == null) return Backend.fail("店铺不存在");
            return Backend.ok(new JSONObject().put("list", store.getJSONArray("classify")));
        });
        backend.on("my/getInState", r -> {
            JSONObject user = backend.user(r);
            if (user == null) return Backend.answer(-1, "请先登录", null);
            String state = user.optString("in_state", "-1");
            return Backend.ok(new JSONObject().put("in_state", state)
                    .put("state_msg", data.getJSONObject("in_states").optString(state)));
        });
        backend.on("address/linkage", r -> {
            JSONArray areas = data.getJSONArray("areas");
            JSONArray list = new JSONArray();
            for (int i = 0; i < areas.length(); i++) {
                JSONObject area = areas.getJSONObject(i);
                if (area.getString("parent_id").equals(r.get("parent_id"))) {
                    list.put(new JSONObject().put("id", area.getString("id")).put("name", area.getString("name"))
                            .put("type", r.get("type")));
                }
            }
            return Backend.ok(new JSONObject().put("list", list));
        });
        backend.on("store/platform_classify", r -> Backend.ok(new JSONObject().put("list", data.getJSONArray("store_types"))));
        backend.on("store/goods_list", r -> goods(data, r));
    }

    /**
     * 商品列表：按关键词、店铺和券（coupon_id，只列它的适用商品）筛选，
     * 按 order 排序（multiple、volume、price_asc、price_desc、new），
     * 每页 PAGE 条；stores 是命中的商品所在的店铺，供筛选
     */
    private static JSONObject goods(JSONObject data, Backend.Request r) throws Exception {
        JSONArray all = data.getJSONArray("goods");
        List<JSONObject> found = new ArrayList<>();
        JSONArray stores = new JSONArray();
        List<String> storeIds = new ArrayList<>();
        JSONObject coupon = Backend.find(data.getJSONArray("coupons"), "coupon_id", r.get("coupon_id"));
        String couponGoods = coupon == null ? "" : coupon.getJSONArray("goods_list").toString();
        for (int i = 0; i < all.length(); i++) {
            JSONObject goods = all.getJSONObject(i);
            if (!goods.getString("title").contains(r.get("keyword"))) continue;
            if (!r.get("coupon_id").isEmpty() && !couponGoods.contains("\"" + goods.getString("goods_id") + "\"")) continue;
            String storeId = goods.getString("store_id");
            if (!storeIds.contains(storeId)) {
                storeIds.add(storeId);
                JSONObject store = Backend.find(data.getJSONArray("stores"), "store_id", storeId);
                stores.put(new JSONObject().put("store_id", storeId).put("title", store == null ? "" : store.getString("title")));
            }
            if (r.get("store_id").isEmpty() || r.get("store_id").equals(storeId)) found.add(goods);
        }
        Comparator<JSONObject> byId = Comparator.comparingInt(g -> g.optInt("goods_id"));
        Comparator<JSONObject> byPrice = Comparator.comparingDouble(g -> g.optDouble("price"));
        switch (r.get("order")) {
            case "volume":
                found.sort(Comparator.<JSONObject>comparingInt(g -> g.optInt("sales")).reversed());
                break;
            case "price_asc":
                found.sort(byPrice);
                break;
            case "price_desc":
                found.sort(byPrice.reversed());
                break;
            case "new":
                found.sort(byId.reversed());
                break;
            default:
                found.sort(byId);
        }
        int page = r.get("page").isEmpty() ? 1 : Math.max(1, Integer.parseInt(r.get("page")));
        JSONArray list = new JSONArray();
        for (int i = (page - 1) * PAGE; i < Math.min(found.size(), page * PAGE); i++) list.put(found.get(i));
        return Backend.ok(new JSONObject().put("list", list).put("total", found.size()).put("stores", stores));
    }
}
