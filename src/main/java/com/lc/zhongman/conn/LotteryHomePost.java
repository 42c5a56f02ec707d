/*
 * Parses the lottery home reply into the activity id and the list of prizes it offers; parser
 * returns null for any nonzero code.
 */
package com.lc.zhongman.conn;

import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 抽奖活动和它的奖品
 */
@HttpInlet(Conn.LOTTERY_HOME)
public class LotteryHomePost extends BaseAsyPostForm<LotteryHomePost.Info> {

    public LotteryHomePost(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    @Override
    protected Info parser(JSONObject obj) throws Exception {
        if (obj.optInt("code") != 0) {
            return null;
        }
        JSONObject result = obj.optJSONObject("result");
        Info info = new Info();
        info.activity_id = result.optString("activity_id");
        JSONArray prizes = result.optJSONArray("prizes");
        // Prizes are added in array order, and a missing "prizes" array leaves the list empty
        // rather than null.
        for (int i = 0; prizes != null && i < prizes.length(); i++) {
            JSONObject object = prizes.optJSONObject(i);
            Prize prize = new Prize();
            prize.prize_id = object.optString("prize_id");
            prize.prize_title = object.optString("prize_title");
            prize.prize_type = object.optString("prize_type");
            prize.file = object.optString("file");
            info.list.add(prize);
        }
        return info;
    }

    public static class Info {
        public String activity_id;
        public List<Prize> list = new ArrayList<>();
    }

    /** 一个奖品：1 实物，2 积分，3 优惠券 */
    public static class Prize {
        public String prize_id;
        public String prize_title;
        /**
         * prize_type stays the raw string from the reply, so checks against the documented kinds
         * compare with "1", "2" or "3", not with integers.
         */
        public String prize_type;
        public String file;
    }
}
