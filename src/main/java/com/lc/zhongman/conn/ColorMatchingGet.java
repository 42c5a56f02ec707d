/*
 * Loads the store's colour scheme, balance switch and contact phone into a nested Info. The nested
 * objects are created up front, so show_switch and app_info are never null and keep their defaults
 * when the response leaves them out.
 */
package com.lc.zhongman.conn;

import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 店铺配色：主色、副色、功能开关和客服电话
 */
@HttpInlet(Conn.COLOR_MATCHING)
public class ColorMatchingGet extends BaseAsyPostForm<ColorMatchingGet.Info> {

    public ColorMatchingGet(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    @Override
    protected Info parser(JSONObject obj) throws Exception {
        Info info = new Info();
        info.code = obj.optInt("code");
        info.message = obj.optString("message");
        // The code is not checked here. A missing result leaves both colours null and the nested
        // defaults in place.
        JSONObject result = obj.optJSONObject("result");
        if (result != null) {
            info.primary_hex = result.optString("primary_hex");
            info.deputy_hex = result.optString("deputy_hex");
            JSONObject swich = result.optJSONObject("show_switch");
            if (swich != null) {
                info.show_switch.is_balance = swich.optString("is_balance");
            }
            JSONObject app = result.optJSONObject("app_info");
            if (app != null) {
                info.app_info.contact = app.optString("contact");
            }
        }
        return info;
    }

    public static class Info {
        public int code;
        public String message;
        public String primary_hex;
        public String deputy_hex;
        public SwichInfo show_switch = new SwichInfo();
        public AppInfo app_info = new AppInfo();
    }

    /**
     * Defaults to "0", so a response without show_switch reads as balance off.
     */
    public static class SwichInfo {
        /** 是否开启余额，"1" 为开启 */
        public String is_balance = "0";
    }

    public static class AppInfo {
        /**
         * Starts empty rather than null, so a response without app_info still gives a usable
         * string.
         */
        public String contact = "";
    }
}
