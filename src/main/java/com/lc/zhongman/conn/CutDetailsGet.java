/*
 * Fetches one bargaining activity for the current user: the goods, its three prices, the time
 * left, two state flags, the members who have cut and the user's own cut. A non-zero code yields
 * null. Otherwise result is read with getJSONObject, so a missing result throws instead of
 * producing empty data.
 */
package com.lc.zhongman.conn;

import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 我的砍价详情
 */
@HttpInlet(Conn.CUT_DETAILS)
public class CutDetailsGet extends BaseAsyPostForm<CutDetailsGet.Info> {
    public String cut_activity_id;

    public CutDetailsGet(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    @Override
    protected Info parser(JSONObject obj) throws Exception {
        if (obj.optInt("code") != 0) {
            return null;
        }
        JSONObject result = obj.getJSONObject("result");
        Info info = new Info();
        info.nickname = result.optString("nickname");
        info.avatar = result.optString("avatar");
        info.file = result.optString("file");
        info.title = result.optString("title");
        // optDouble gives NaN for a missing or non-numeric value, so a missing price reaches the
        // display as NaN, not 0.
        info.floor_price = result.optDouble("floor_price");
        info.original_price = result.optDouble("original_price");
        info.current_price = result.optDouble("current_price");
        // The server sends seconds, and multiplying by 1000L converts them to milliseconds as a
        // long; for example, 3600 becomes 3,600,000.
        info.end_time = result.optLong("end_time") * 1000L;
        info.status = result.optInt("status");
        info.pay_status = result.optInt("pay_status");
        JSONArray members = result.optJSONArray("members");
        // Members keep the server's order, and a missing members array leaves list empty.
        for (int i = 0; members != null && i < members.length(); i++) {
            JSONObject object = members.getJSONObject(i);
            Info.CutMember member = new Info.CutMember();
            member.nickname = object.optString("nickname");
            member.avatar = object.optString("avatar");
            // cut_price stays a string, unlike the prices on Info, which are parsed as doubles.
            member.cut_price = object.optString("cut_price");
            info.list.add(member);
        }
        JSONObject myCut = result.optJSONObject("my_cut");
        if (myCut != null) {
            info.my_cut = new Info.CutMember();
            info.my_cut.nickname = myCut.optString("nickname");
            info.my_cut.avatar = myCut.optString("avatar");
            info.my_cut.cut_price = myCut.optString("cut_price");
        }
        return info;
    }

    public static class Info {
        public String nickname;
        public String avatar;
        public String file;
        public String title;
        /** 底价、原价、现价 */
        public double floor_price;
        public double original_price;
        public double current_price;
        /** 剩余毫秒 */
        public long end_time;
        /** 0 砍价中，1 砍价成功，2 砍价失败 */
        public int status;
        /** 1 已支付 */
        public int pay_status;
        public List<CutMember> list = new ArrayList<>();
        /** 登录的用户帮砍的那一刀，没帮砍过为 null */
        public CutMember my_cut;

        /**
         * The same shape serves both the entries of list and my_cut.
         */
        public static class CutMember {
            public String nickname;
            public String avatar;
            public String cut_price;
        }
    }
}
