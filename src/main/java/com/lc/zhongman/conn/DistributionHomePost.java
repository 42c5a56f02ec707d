/*
 * Loads the earnings summary for distribution_id: settled, pending and today's figures plus a
 * day-by-day list. Every amount stays a string as sent. A missing result leaves the amounts null
 * and the list empty, and the Info is returned whatever the code.
 */
package com.lc.zhongman.conn;

import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 分销收益首页：各项收益和近七天每天的收益
 */
@HttpInlet(Conn.DISTRIBUTION_HOME_INDEX)
public class DistributionHomePost extends BaseAsyPostForm<DistributionHomePost.Info> {
    public String distribution_id;

    public DistributionHomePost(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    @Override
    protected Info parser(JSONObject obj) throws Exception {
        Info info = new Info();
        info.code = obj.optInt("code");
        info.message = obj.optString("message");
        JSONObject result = obj.optJSONObject("result");
        if (result != null) {
            info.close_pro = result.optString("close_pro");
            info.usable_money = result.optString("usable_money");
            info.total_close_brokerage = result.optString("total_close_brokerage");
            info.wait_pro = result.optString("wait_pro");
            info.today_close_pro = result.optString("today_close_pro");
            info.today_wait_pro = result.optString("today_wait_pro");
            JSONArray list = result.optJSONArray("list");
            for (int i = 0; list != null && i < list.length(); i++) {
                // getString turns each element into text, so numbers in the array are kept in
                // their string form.
                info.list.add(list.getString(i));
            }
        }
        return info;
    }

    public static class Info {
        public int code;
        public String message;
        /** 可提现收益 */
        public String close_pro;
        /** 账户余额 */
        public String usable_money;
        /** 累计已结算、累计未结算 */
        public String total_close_brokerage;
        /**
         * Total pending amount, paired with total_close_brokerage above.
         */
        public String wait_pro;
        /** 今日已结算、今日未结算 */
        public String today_close_pro;
        /**
         * Today's pending amount, paired with today_close_pro.
         */
        public String today_wait_pro;
        /** 近七天每天的收益，最早的在前 */
        public List<String> list = new ArrayList<>();
    }
}
