/*
 * Backend stand-in: accounts. Registering a phone; logging in by password, by SMS code or with a
 * third-party account (which makes an account without a phone the first time); the codes it
 * "sends", kept under "sms" (phone -> code and its use: 1 register, 2 login, 10 binding a phone);
 * binding a phone; moving the cart kept before login ("login_cart") into the user's cart ("cart",
 * uid -> items); the settings header, personal info, avatar, nickname and sex; the user's addresses.
 */
package backend;

import java.io.File;
import java.security.SecureRandom;

import org.json.JSONArray;
import org.json.JSONObject;

class Accounts {

    private static final SecureRandom RANDOM = new SecureRandom();

    static void register(Backend backend) {
        JSONObject store = backend.store;
        backend.on("sms/send", r -> {
            String phone = r.get("phone");
            if (!phone.matches("1[3-9]\\d{9}")) return Backend.fail("手机号格式不正确");
            JSONObject user = Backend.find(store.getJSONArray("users"), "phone", phone);
            if ("1".equals(r.get("type")) && user != null) return Backend.fail("该手机号已注册");
            if ("2".equals(r.get("type")) && user == null) return Backend.fail("该手机号未注册");
            if ("10".equals(r.get("type")) && user != null) return Backend.fail("该手机号已绑定其他账号");
            String code = String.format("%06d", RANDOM.nextInt(1000000));
            store.getJSONObject("sms").put(phone, new JSONObject().put("code", code).put("type", r.get("type")));
            return Backend.answer(0, "验证码已发送", null);
        });
        backend.on("sms/checkCodeInvalid", r -> codeIsRight(store, r, r.get("type"))
                ? Backend.answer(0, "验证成功", null) : Backend.fail("验证码错误"));
        backend.on("login/index", r -> {
            JSONObject user = Backend.find(store.getJSONArray("users"), "phone", r.get("phone"));
            if (user == null) return Backend.fail("账号不存在");
            if (!user.getString("password").equals(r.get("password"))) return Backend.fail("密码错误");
            return Backend.answer(0, "登录成功", login(store, user));
        });
        backend.on("login/sms", r -> {
            if (!codeIsRight(store, r, "2")) return Backend.fail("验证码错误");
            JSONObject user = Backend.find(store.getJSONArray("users"), "phone", r.get("phone"));
            if (user == null) return Backend.fail("该手机号未注册");
            store.getJSONObject("sms").remove(r.get("phone"));
            return Backend.answer(0, "登录成功", login(store, user));
        });
        backend.on("register/tel", r -> {
            if (!codeIsRight(store, r, "1")) return Backend.fail("验证码错误");
            if (Backend.find(store.getJSONArray("users"), "phone", r.get("phone")) != null) return Backend.fail("该手机号已注册");
            store.getJSONObject("sms").remove(r.get("phone"));
            add(store, r.get("phone"), r.get("phone")).put("password", r.get("password"));
            return Backend.answer(0, "注册成功", null);
        });
        backend.on("applet_my/app_login", r -> {
            if (r.get("unionid").isEmpty()) return Backend.fail("授权信息有误");
            JSONObject user = Backend.find(store.getJSONArray("users"), "unionid", r.get("unionid"));
            if (user == null) {
                user = add(store, "", r.get("nickname")).put("avatar", r.get("avatar")).put("unionid", r.get("unionid"));
            }
            return Backend.answer(0, "登录成功", login(store, user));
        });
        backend.on("applet_my/binding_wechat", r -> {
            JSONObject user = backend.user(r);
            if (user == null) return Backend.answer(-1, "请先登录", null);
            if (!codeIsRight(store, r, "10")) return Backend.fail("验证码错误");
            JSONObject owner = Backend.find(store.getJSONArray("users"), "phone", r.get("phone"));
            if (owner != null && owner != user) return Backend.fail("该手机号已绑定其他账号");
            user.put("phone", r.get("phone"));
            store.getJSONObject("sms").remove(r.get("phone"));
            return Backend.answer(0, "绑定成功", new JSONObject().put("member_rong_token", "rong:" + user.getString("uid")));
        });
        backend.on("merge_cart/combine", r -> {
            JSONObject user = backend.user(r);
            if (user == null) return Backend.answer(-1, "请先登录", null);
            if (!user.getString("member_id").equals(r.get("mid"))) return Backend.fail("账号不符");
            JSONObject carts = store.getJSONObject("cart");
            JSONArray mine = carts.optJSONArray(user.getString("uid"));
            if (mine == null) carts.put(user.getString("uid"), mine = new JSONArray());
            JSONArray guest = store.getJSONArray("login_cart");
            for (int i = 0; i < guest.length(); i++) {
                JSONObject item = guest.getJSONObject(i);
                JSONObject same = Backend.find(mine, "goods_id", item.getString("goods_id"));
                if (same == null) mine.put(new JSONObject(item.toString()));
                else same.put("number", same.getInt("number") + item.getInt("number"));
            }
            store.put("login_cart", new JSONArray());
            return Backend.answer(0, "合并成功", null);
        });
        backend.on("distribution_level/my_level", r -> {
            JSONObject user = backend.user(r);
            if (user == null) return Backend.answer(-1, "请先登录", null);
            JSONObject mine = Backend.find(store.getJSONArray("distributions"), "uid", user.getString("uid"));
            Object cur = mine != null
                    ? new JSONObject().put("distribution_id", mine.getString("distribution_id")) : JSONObject.NULL;
            return Backend.ok(new JSONObject().put("cur", cur));
        });
        backend.on("setting/index", r -> {
            JSONObject user = backend.user(r);
            if (user == null) return Backend.answer(-1, "请先登录", null);
            return Backend.ok(new JSONObject().put("avatar", user.getString("avatar"))
                    .put("nickname", user.getString("nickname")).put("username", user.getString("phone")));
        });
        backend.on("my/info", r -> {
            JSONObject user = backend.user(r);
            if (user == null) return Backend.answer(-1, "请先登录", null);
            return Backend.ok(new JSONObject().put("avatar", user.getString("avatar")).put("username", user.getString("phone"))
                    .put("nickname", user.getString("nickname")).put("sex", user.getString("sex")));
        });
        backend.on("my/avatar", r -> {
            JSONObject user = backend.user(r);
            if (user == null) return Backend.answer(-1, "请先登录", null);
            File image = new File(r.get("image"));
            if (r.get("image").isEmpty() || image.length() == 0) return Backend.fail("请选择图片");
            user.put("avatar", backend.uploaded(image.getPath()));
            return Backend.answer(0, "上传成功", new JSONObject().put("avatar", user.getString("avatar")));
        });
        backend.on("my/other", r -> {
            JSONObject user = backend.user(r);
            if (user == null) return Backend.answer(-1, "请先登录", null);
            if ("nickname".equals(r.get("other")) && r.get("nickname").matches("[a-zA-Z0-9_\\u4e00-\\u9fa5]{1,16}")) {
                user.put("nickname", r.get("nickname"));
            } else if ("sex".equals(r.get("other")) && r.get("sex").matches("[01]")) {
                user.put("sex", r.get("sex"));
            } else {
                return Backend.fail("修改的内容有误");
            }
            return Backend.answer(0, "修改成功", null);
        });
        backend.on("address/index", r -> {
            JSONObject user = backend.user(r);
            if (user == null) return Backend.answer(-1, "请先登录", null);
            JSONArray all = store.getJSONArray("addresses");
            JSONArray mine = new JSONArray();
            for (int i = 0; i < all.length(); i++) {
                if (all.getJSONObject(i).getString("uid").equals(user.getString("uid"))) mine.put(all.getJSONObject(i));
            }
            return Backend.ok(mine);
        });
        backend.on("address/destroy", r -> {
            JSONObject user = backend.user(r);
            if (user == null) return Backend.answer(-1, "请先登录", null);
            JSONArray all = store.getJSONArray("addresses");
            for (int i = 0; i < all.length(); i++) {
                JSONObject address = all.getJSONObject(i);
                if (address.getString("member_address_id").equals(r.get("member_address_id"))
                        && address.getString("uid").equals(user.getString("uid"))) {
                    all.remove(i);
                    return Backend.answer(0, "删除成功", null);
                }
            }
            return Backend.fail("地址不存在");
        });
    }

    /** Adds a user with the next uid. */
    private static JSONObject add(JSONObject store, String phone, String nickname) throws Exception {
        JSONArray users = store.getJSONArray("users");
        int uid = 0;
        for (int i = 0; i < users.length(); i++) uid = Math.max(uid, users.getJSONObject(i).getInt("uid"));
        String id = String.valueOf(uid + 1);
        JSONObject user = new JSONObject().put("uid", id).put("member_id", id).put("phone", phone).put("password", "")
                .put("nickname", nickname).put("avatar", "").put("sex", "1");
        users.put(user);
        return user;
    }

    /** True when the request's code is the one last sent to its phone for this use. */
    private static boolean codeIsRight(JSONObject store, Backend.Request r, String type) throws Exception {
        JSONObject sent = store.getJSONObject("sms").optJSONObject(r.get("phone"));
        return sent != null && sent.getString("type").equals(type) && sent.getString("code").equals(r.get("code"));
    }

    /** Opens a session for the user and answers with what the app keeps of it. */
    private static JSONObject login(JSONObject store, JSONObject user) throws Exception {
        String token = "tk-" + Long.toHexString(RANDOM.nextLong());
        store.getJSONObject("sessions").put(token, user.getString("uid"));
        return new JSONObject().put("token", token).put("uid", user.getString("uid"))
                .put("member_id", user.getString("member_id")).put("phone", user.getString("phone"))
                .put("nickname", user.getString("nickname")).put("avatar", user.getString("avatar"))
                .put("rong_token", "rong:" + user.getString("uid"));
    }
}
