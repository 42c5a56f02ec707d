/*
 * Backend stand-in: goods, collecting them, adding them to the user's cart or, before login, to
 * the guest cart ("login_cart") within the stock, and bargaining ("cut").
 */
package backend;

import org.json.JSONArray;
import org.json.JSONObject;

class Goods {

    static void register(Backend backend) throws Exception {
        JSONArray cuts = backend.store.getJSONArray("cuts");
        for (int i = 0; i < cuts.length(); i++) {
            JSONObject cut = cuts.getJSONObject(i);
            cut.put("ends_at", System.currentTimeMillis() / 1000 + cut.getLong("ends_in_hours") * 3600);
        }
        backend.on("goods/collect_goods", r -> {
            JSONObject user = backend.user(r);
            if (user == null) return Backend.answer(-1, "请先登录", null);
            if (Backend.find(backend.store.getJSONArray("goods"), "goods_id", r.get("goods_id")) == null) {
                return Backend.fail("商品不存在");
            }
            JSONArray collected = user.optJSONArray("collect_goods");
            if (collected == null) user.put("collect_goods", collected = new JSONArray());
            for (int i = 0; i < collected.length(); i++) {
                if (collected.getString(i).equals(r.get("goods_id"))) return Backend.ok(null);
            }
            collected.put(r.get("goods_id"));
            return Backend.answer(0, "收藏成功", null);
        });
        backend.on("cart/create", r -> {
            JSONObject user = backend.user(r);
            if (user == null) return Backend.answer(-1, "请先登录", null);
            JSONObject carts = backend.store.getJSONObject("cart");
            if (!carts.has(user.getString("uid"))) carts.put(user.getString("uid"), new JSONArray());
            return addCar(backend, carts.getJSONArray(user.getString("uid")), r);
        });
        backend.on("login_cart/create", r -> addCar(backend, backend.store.getJSONArray("login_cart"), r));
        backend.on("bargain/my_cut_view", r -> {
            JSONObject cut = Backend.find(backend.store.getJSONArray("cuts"), "cut_activity_id", r.get("cut_activity_id"));
            if (cut == null) return Backend.fail("砍价不存在");
            JSONObject result = new JSONObject(cut.toString());
            long left = Math.max(0, cut.getLong("ends_at") - System.currentTimeMillis() / 1000);
            double current = cut.getDouble("original_price");
            JSONArray members = cut.getJSONArray("members");
            for (int i = 0; i < members.length(); i++) current -= members.getJSONObject(i).getDouble("cut_price");
            // The cut that the user asking made for someone else's bargain.
            JSONObject user = backend.user(r);
            if (user != null && !user.getString("uid").equals(cut.getString("uid"))) {
                JSONObject mine = Backend.find(members, "uid", user.getString("uid"));
                if (mine != null) result.put("my_cut", mine);
            }
            current = Math.max(cut.getDouble("floor_price"), Math.round(current * 100) / 100.0);
            result.put("current_price", current).put("end_time", left)
                    .put("status", current <= cut.getDouble("floor_price") ? 1 : left == 0 ? 2 : 0);
            return Backend.ok(result);
        });
    }

    private static JSONObject addCar(Backend backend, JSONArray cart, Backend.Request r) throws Exception {
        JSONObject goods = Backend.find(backend.store.getJSONArray("goods"), "goods_id", r.get("goods_id"));
        if (goods == null) return Backend.fail("商品不存在");
        int number = Integer.parseInt(r.get("number")), had = 0;
        JSONObject same = null;
        for (int i = 0; i < cart.length(); i++) {
            JSONObject item = cart.getJSONObject(i);
            if (!item.getString("goods_id").equals(r.get("goods_id"))) continue;
            had += item.getInt("number");
            if (item.optString("attr").equals(r.get("attr"))) same = item;
        }
        if (number < 1 || had + number > goods.getInt("stock")) return Backend.fail("库存不足");
        if (same == null) cart.put(same = new JSONObject().put("goods_id", r.get("goods_id")).put("attr", r.get("attr")).put("number", 0));
        same.put("number", same.getInt("number") + number);
        return Backend.answer(0, "加入购物车成功", null);
    }
}
