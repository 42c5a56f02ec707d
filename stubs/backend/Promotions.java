/*
 * Backend stand-in: promotions. The coupon center and exchanging coupons for points, the new-user
 * gift, the invitation page, the brand image, and the lottery with the orders its prizes make.
 */
package backend;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONObject;

class Promotions {

    private static final int PER_PAGE = 10;

    static void register(Backend backend) throws Exception {
        JSONObject store = backend.store;
        JSONArray coupons = store.getJSONArray("coupons");
        for (int i = 0; i < coupons.length(); i++) {
            JSONObject coupon = coupons.getJSONObject(i);
            coupon.put("starts_at", System.currentTimeMillis() / 1000 + coupon.getLong("starts_in_hours") * 3600);
        }
        Random random = new Random();

        // 每日签到：一天一次，加 5 积分
        backend.on("integral/sign", r -> {
            JSONObject user = backend.user(r);
            if (user == null) return Backend.answer(-1, "请先登录", null);
            String today = java.time.LocalDate.now().toString();
            if (today.equals(user.optString("signed_on"))) return Backend.fail("今天已签到");
            user.put("signed_on", today).put("integral", user.optInt("integral") + 5);
            return Backend.answer(0, "签到成功，积分+5", null);
        });
                // 领券中心：免费领取的券（不花积分），分页
        backend.on("coupon/get", r -> {
            JSONObject user = backend.user(r);
            JSONArray rows = new JSONArray();
            for (int i = 0; i < coupons.length(); i++) {
                JSONObject coupon = coupons.getJSONObject(i);
                if (coupon.getInt("integral") > 0) continue;
                JSONObject row = row(store, coupon);
                row.put("member_state", owns(user, coupon.getString("coupon_id")) ? "1" : "0")
                        .put("distance_start_time", Math.max(0, coupon.getLong("starts_at") - System.currentTimeMillis() / 1000));
                rows.put(row);
            }
            return Backend.ok(page(rows, r));
        });
        // 领一张券：每人一张，领走一份库存
        backend.on("member_coupon/get", r -> {
            JSONObject user = backend.user(r);
            if (user == null) return Backend.answer(-1, "请先登录", null);
            JSONObject coupon = Backend.find(coupons, "coupon_id", r.get("coupon_id"));
            if (coupon == null || coupon.getInt("integral") > 0) return Backend.fail("优惠券不存在");
            if (coupon.getLong("starts_at") > System.currentTimeMillis() / 1000) return Backend.fail("活动还未开始");
            if (owns(user, coupon.getString("coupon_id"))) return Backend.fail("您已领取过该优惠券");
            if (coupon.getInt("exchange_num") <= 0) return Backend.fail("优惠券已被抢光");
            coupon.put("exchange_num", coupon.getInt("exchange_num") - 1);
            give(user, coupon.getString("coupon_id"));
            return Backend.answer(0, "领取成功", null);
        });
        // 兑换详情：券的内容、所需积分和用户现有积分
        backend.on("coupon/exchange_view", r -> {
            JSONObject user = backend.user(r);
            if (user == null) return Backend.answer(-1, "请先登录", null);
            JSONObject coupon = Backend.find(coupons, "coupon_id", r.get("coupon_id"));
            if (coupon == null || coupon.getInt("integral") <= 0) return Backend.fail("优惠券不存在");
            JSONObject view = row(store, coupon);
            view.put("integral", coupon.getInt("integral")).put("member_integral", user.optInt("integral"));
            return Backend.ok(view);
        });
        // 积分兑换的券，分页；带 coupon_id 时先兑换这张（扣积分、减库存），再答复第一页
        backend.on("coupon/exchange", r -> {
            JSONObject user = backend.user(r);
            String message = "成功";
            if (!r.get("coupon_id").isEmpty()) {
                if (user == null) return Backend.answer(-1, "请先登录", null);
                JSONObject coupon = Backend.find(coupons, "coupon_id", r.get("coupon_id"));
                if (coupon == null || coupon.getInt("integral") <= 0) return Backend.fail("优惠券不存在");
                if (coupon.getInt("exchange_num") <= 0) return Backend.fail("优惠券已兑完");
                if (user.optInt("integral") < coupon.getInt("integral")) return Backend.fail("积分不足");
                user.put("integral", user.optInt("integral") - coupon.getInt("integral"));
                coupon.put("exchange_num", coupon.getInt("exchange_num") - 1);
                give(user, coupon.getString("coupon_id"));
                message = "兑换成功";
            }
            JSONArray rows = new JSONArray();
            for (int i = 0; i < coupons.length(); i++) {
                JSONObject coupon = coupons.getJSONObject(i);
                if (coupon.getInt("integral") > 0) rows.put(row(store, coupon).put("integral", coupon.getInt("integral")));
            }
            return Backend.answer(0, message, page(rows, r));
        });

        // 新人礼包：券和总额；未登录或既没领过也没关过的用户首页弹出
        backend.on("index/coupon_list", r -> {
            JSONObject user = backend.user(r);
            JSONArray list = store.getJSONArray("new_coupons");
            double money = 0;
            for (int i = 0; i < list.length(); i++) money += list.getJSONObject(i).getDouble("actual_price");
            boolean show = user == null || !user.optBoolean("new_gift_claimed") && !user.optBoolean("gift_closed");
            return Backend.ok(new JSONObject().put("money", String.format("%.2f", money)).put("is_show", show ? 1 : 0).put("list", list));
        });
        // 一键领取新人礼包：每人一次
        backend.on("index/get_coupon", r -> {
            JSONObject user = backend.user(r);
            if (user == null) return Backend.answer(-1, "请先登录", null);
            if (user.optBoolean("new_gift_claimed")) return Backend.fail("您已领取过新人礼包");
            JSONArray list = store.getJSONArray("new_coupons");
            for (int i = 0; i < list.length(); i++) give(user, list.getJSONObject(i).getString("coupon_id"));
            user.put("new_gift_claimed", true);
            return Backend.answer(0, "领取成功", null);
        });
        // 关闭首页的新人礼包弹窗
        backend.on("index/setGiftClose", r -> {
            JSONObject user = backend.user(r);
            if (user == null) return Backend.answer(-1, "请先登录", null);
            user.put("gift_closed", true);
            return Backend.ok(null);
        });

        // 邀请有礼：邀请到的新人、每位的奖励积分和推荐商品
        backend.on("packet/index", r -> {
            JSONObject user = backend.user(r);
            if (user == null) return Backend.answer(-1, "请先登录", null);
            JSONArray invited = new JSONArray();
            JSONArray users = store.getJSONArray("users");
            for (int i = 0; i < users.length(); i++) {
                JSONObject other = users.getJSONObject(i);
                if (user.getString("uid").equals(other.optString("invited_by"))) {
                    String phone = other.getString("phone");
                    invited.put(new JSONObject().put("nickname", other.optString("nickname")).put("avatar", other.optString("avatar"))
                            .put("phone", phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4)));
                }
            }
            return Backend.ok(new JSONObject().put("reward", store.getJSONObject("invitation").getInt("reward"))
                    .put("list", invited).put("goods", store.getJSONArray("goods")));
        });
        backend.on("share/brand_image", r -> Backend.ok(store.getJSONObject("invitation").getString("brand_image")));

        // 抽奖：奖品；抽一次从有库存的奖品里按权重抽取；中实物的要填收货地址
        JSONObject lottery = store.getJSONObject("lottery");
        backend.on("lottery_activity/activity_goods_list", r -> Backend.ok(lottery));
        backend.on("lottery_activity/draw", r -> {
            JSONObject user = backend.user(r);
            if (user == null) return Backend.answer(-1, "请先登录", null);
            JSONArray prizes = lottery.getJSONArray("prizes");
            int total = 0;
            for (int i = 0; i < prizes.length(); i++) {
                if (prizes.getJSONObject(i).getInt("stock") > 0) total += prizes.getJSONObject(i).getInt("weight");
            }
            if (total == 0) return Backend.fail("奖品已抽完");
            int pick = random.nextInt(total);
            JSONObject prize = null;
            for (int i = 0; prize == null; i++) {
                JSONObject p = prizes.getJSONObject(i);
                if (p.getInt("stock") <= 0) continue;
                pick -= p.getInt("weight");
                if (pick < 0) prize = p;
            }
            prize.put("stock", prize.getInt("stock") - 1);
            if ("2".equals(prize.getString("prize_type"))) user.put("integral", user.optInt("integral") + prize.getInt("integral"));
            if ("3".equals(prize.getString("prize_type"))) give(user, prize.getString("coupon_id"));
            JSONArray orders = lottery.getJSONArray("orders");
            JSONObject order = new JSONObject().put("order_id", String.valueOf(orders.length() + 1)).put("uid", user.getString("uid"))
                    .put("prize_id", prize.getString("prize_id")).put("prize_type", prize.getString("prize_type")).put("member_address_id", "")
                    .put("order_number", "LD" + System.currentTimeMillis()).put("status", "1".equals(prize.getString("prize_type")) ? "0" : "3")
                    .put("create_time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date()));
            orders.put(order);
            JSONObject address = null;
            JSONArray addresses = store.getJSONArray("addresses");
            for (int i = 0; i < addresses.length(); i++) {
                JSONObject a = addresses.getJSONObject(i);
                if (a.getString("uid").equals(user.getString("uid")) && "1".equals(a.optString("is_default"))) address = a;
            }
            return Backend.ok(new JSONObject().put("order_id", order.getString("order_id"))
                    .put("prize_id", prize.getString("prize_id")).put("prize_type", prize.getString("prize_type")).put("address", address));
        });
        // 我的奖品：status 0 待填写地址 1 待发货 2 待收货 3 已完成
        backend.on("lottery_activity/order_list", r -> {
            JSONObject user = backend.user(r);
            if (user == null) return Backend.answer(-1, "请先登录", null);
            JSONArray orders = lottery.getJSONArray("orders"), mine = new JSONArray();
            for (int i = orders.length() - 1; i >= 0; i--) {
                if (orders.getJSONObject(i).getString("uid").equals(user.getString("uid"))) mine.put(shown(store, orders.getJSONObject(i)));
            }
            return Backend.ok(mine);
        });
        backend.on("lottery_activity/order_info", r -> {
            JSONObject order = lotteryOrder(backend, r);
            return order == null ? Backend.fail("中奖记录不存在") : Backend.ok(shown(store, order));
        });
        backend.on("lottery_activity/confirm_take", r -> {
            JSONObject order = lotteryOrder(backend, r);
            if (order == null) return Backend.fail("中奖记录不存在");
            if (!"2".equals(order.getString("status"))) return Backend.fail("该奖品不能确认收货");
            order.put("status", "3");
            return Backend.answer(0, "确认收货成功", null);
        });
        backend.on("lottery_activity/set_addres", r -> {
            JSONObject order = lotteryOrder(backend, r);
            if (order == null) return Backend.fail("中奖记录不存在");
            if (!"0".equals(order.getString("status"))) return Backend.fail("该奖品已填写地址");
            if (r.get("member_address_id").isEmpty()) return Backend.fail("请选择收货地址");
            order.put("member_address_id", r.get("member_address_id")).put("status", "1");
            return Backend.answer(0, "提交成功", null);
        });
    }

    /** 登录用户的这笔抽奖订单，没有时为 null */
    private static JSONObject lotteryOrder(Backend backend, Backend.Request r) throws Exception {
        JSONObject user = backend.user(r);
        JSONObject order = Backend.find(backend.store.getJSONObject("lottery").getJSONArray("orders"), "order_id", r.get("activity_order_id"));
        return user == null || order == null || !order.getString("uid").equals(user.getString("uid")) ? null : order;
    }

    /** 抽奖订单连同奖品、状态名、快递公司和收货地址 */
    private static JSONObject shown(JSONObject store, JSONObject order) throws Exception {
        JSONObject prize = Backend.find(store.getJSONObject("lottery").getJSONArray("prizes"), "prize_id", order.getString("prize_id"));
        JSONObject company = Backend.find(store.getJSONArray("express_companies"), "value", order.optString("express_value"));
        return new JSONObject(order.toString()).put("prize_title", prize.getString("prize_title")).put("file", prize.getString("file"))
                .put("attr", prize.optString("attr")).put("number", "1")
                .put("status_name", new String[]{"待填写地址", "待发货", "待收货", "已完成"}[order.getInt("status")])
                .put("express_name", company == null ? "" : company.getString("name"))
                .put("address", Backend.find(store.getJSONArray("addresses"), "member_address_id", order.getString("member_address_id")));
    }

    /** 券的公开字段，适用商品换成它们的图片 */
    private static JSONObject row(JSONObject store, JSONObject coupon) throws Exception {
        JSONArray goods = new JSONArray();
        JSONArray ids = coupon.getJSONArray("goods_list");
        for (int i = 0; i < ids.length(); i++) {
            JSONObject good = Backend.find(store.getJSONArray("goods"), "goods_id", ids.getString(i));
            if (good != null) goods.put(new JSONObject().put("goods_id", good.getString("goods_id")).put("file", good.optString("file")));
        }
        JSONObject row = new JSONObject();
        for (String key : new String[]{"coupon_id", "type", "file", "title", "actual_price", "full_subtraction_price",
                "total_num", "exchange_num", "classify_str"}) {
            row.put(key, coupon.get(key));
        }
        return row.put("goods_list", goods);
    }

    private static boolean owns(JSONObject user, String couponId) throws Exception {
        JSONArray owned = user == null ? null : user.optJSONArray("coupons");
        for (int i = 0; owned != null && i < owned.length(); i++) {
            if (owned.getString(i).equals(couponId)) return true;
        }
        return false;
    }

    private static void give(JSONObject user, String couponId) throws Exception {
        JSONArray owned = user.optJSONArray("coupons");
        if (owned == null) user.put("coupons", owned = new JSONArray());
        owned.put(couponId);
    }

    /** 第 page 页（从 1 起），每页 PER_PAGE 条 */
    private static JSONObject page(JSONArray rows, Backend.Request r) throws Exception {
        int page = Math.max(1, r.get("page").isEmpty() ? 1 : Integer.parseInt(r.get("page")));
        JSONArray data = new JSONArray();
        for (int i = (page - 1) * PER_PAGE; i < Math.min(rows.length(), page * PER_PAGE); i++) data.put(rows.get(i));
        return new JSONObject().put("total", rows.length()).put("per_page", PER_PAGE).put("current_page", page).put("data", data);
    }
}
