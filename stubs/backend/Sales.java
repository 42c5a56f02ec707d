/*
 * Backend stand-in: goods details, message counts, the distribution home and the payment code.
 */
package backend;

import java.time.LocalDate;
import java.util.Locale;
import java.util.concurrent.ThreadLocalRandom;

import org.json.JSONArray;
import org.json.JSONObject;

class Sales {

    static void register(Backend backend) throws Exception {
        JSONArray distributions = backend.store.getJSONArray("distributions");
        for (int i = 0; i < distributions.length(); i++) {
            JSONArray earnings = distributions.getJSONObject(i).getJSONArray("earnings");
            for (int j = 0; j < earnings.length(); j++) {
                JSONObject earning = earnings.getJSONObject(j);
                earning.put("date", LocalDate.now().minusDays(earning.getInt("days_ago")).toString());
            }
        }
        backend.on("goods/view", r -> {
            JSONObject goods = Backend.find(backend.store.getJSONArray("goods"), "goods_id", r.get("goods_id"));
            return goods == null ? Backend.fail("商品不存在") : Backend.ok(goods);
        });
        backend.on("message/statistics", r -> {
            JSONObject user = backend.user(r);
            if (user == null) return Backend.answer(-1, "请先登录", null);
            JSONObject counts = new JSONObject().put("common", 0).put("express", 0).put("activity", 0);
            JSONArray messages = backend.store.getJSONArray("messages");
            for (int i = 0; i < messages.length(); i++) {
                JSONObject message = messages.getJSONObject(i);
                if (message.getString("uid").equals(user.getString("uid")) && !message.getBoolean("read")) {
                    counts.put(message.getString("type"), counts.getInt(message.getString("type")) + 1);
                }
            }
            return Backend.ok(counts);
        });
        backend.on("distribution_withdrawal/index", r -> {
            JSONObject user = backend.user(r);
            if (user == null) return Backend.answer(-1, "请先登录", null);
            JSONObject distribution = Backend.find(distributions, "distribution_id", r.get("distribution_id"));
            if (distribution == null || !distribution.getString("uid").equals(user.getString("uid"))) {
                return Backend.fail("还不是分销商");
            }
            double settled = 0, waiting = 0, todaySettled = 0, todayWaiting = 0;
            double[] week = new double[7];
            LocalDate today = LocalDate.now();
            JSONArray earnings = distribution.getJSONArray("earnings");
            for (int i = 0; i < earnings.length(); i++) {
                JSONObject earning = earnings.getJSONObject(i);
                double amount = earning.getDouble("amount");
                boolean isToday = earning.getString("date").equals(today.toString());
                if (earning.getBoolean("settled")) {
                    settled += amount;
                    if (isToday) todaySettled += amount;
                } else {
                    waiting += amount;
                    if (isToday) todayWaiting += amount;
                }
                long daysAgo = LocalDate.parse(earning.getString("date")).until(today, java.time.temporal.ChronoUnit.DAYS);
                if (daysAgo >= 0 && daysAgo < 7) week[6 - (int) daysAgo] += amount;
            }
            JSONArray list = new JSONArray();
            for (double day : week) list.put(money(day));
            return Backend.ok(new JSONObject()
                    .put("close_pro", money(settled - distribution.getDouble("withdrawn")))
                    .put("usable_money", distribution.getString("usable_money"))
                    .put("total_close_brokerage", money(settled))
                    .put("wait_pro", money(waiting))
                    .put("today_close_pro", money(todaySettled))
                    .put("today_wait_pro", money(todayWaiting))
                    .put("list", list));
        });
        backend.on("my/payment_code", r -> {
            JSONObject user = backend.user(r);
            if (user == null) return Backend.answer(-1, "请先登录", null);
            String number;
            do {
                number = String.format(Locale.ROOT, "28%04d%012d", Integer.parseInt(user.getString("uid")),
                        ThreadLocalRandom.current().nextLong(1_000_000_000_000L));
            } while (number.equals(user.optString("payment_code")));
            user.put("payment_code", number);
            return Backend.ok(new JSONObject().put("number", number));
        });
    }

    private static String money(double value) {
        return String.format(Locale.ROOT, "%.2f", value);
    }
}
