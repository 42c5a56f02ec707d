/*
 * Backend stand-in: customer service.
 */
package backend;

import org.json.JSONObject;

class Service {

    static void register(Backend backend) {
        backend.on("applet_my/ry_service", r -> {
            if (backend.user(r) == null) return Backend.answer(-1, "请先登录", null);
            String serviceId = backend.store.getJSONObject("shop_style").getJSONObject("app_info").getString("service_id");
            if (!r.get("store_id").isEmpty()) {
                JSONObject store = Backend.find(backend.store.getJSONArray("stores"), "store_id", r.get("store_id"));
                if (store == null) return Backend.fail("店铺不存在");
                serviceId = store.getString("service_id");
            }
            return Backend.ok(new JSONObject().put("service_id", serviceId));
        });
    }
}
