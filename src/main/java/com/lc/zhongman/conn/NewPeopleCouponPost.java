/*
 * Parses the new-member gift reply into the total money, a show flag and the coupons inside it; a
 * nonzero code gives null.
 */
package com.lc.zhongman.conn;

import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 新人礼包：里面的优惠券和总金额，以及首页是否要弹出礼包
 */
@HttpInlet(Conn.SPECIAL_GIFT)
public class NewPeopleCouponPost extends BaseAsyPostForm<NewPeopleCouponPost.Info> {

    public NewPeopleCouponPost(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    @Override
    protected Info parser(JSONObject obj) throws Exception {
        if (obj.optInt("code") != 0) {
            return null;
        }
        JSONObject result = obj.optJSONObject("result");
        Info info = new Info();
        info.money = result.optString("money");
        // Only the integer 1 sets is_show; 0, a missing key or any other number leaves it false.
        info.is_show = result.optInt("is_show") == 1;
        JSONArray list = result.optJSONArray("list");
        for (int i = 0; list != null && i < list.length(); i++) {
            JSONObject object = list.optJSONObject(i);
            Coupon coupon = new Coupon();
            coupon.title = object.optString("title");
            coupon.actual_price = object.optString("actual_price");
            // The JSON key full_subtraction_price is stored as price, the spend threshold, while
            // actual_price keeps its own name.
            coupon.price = object.optString("full_subtraction_price");
            // days is read with optInt, so a missing value becomes 0.
            coupon.days = object.optInt("days");
            info.coupons.add(coupon);
        }
        return info;
    }

    public static class Info {
        public String money;
        public boolean is_show;
        public ArrayList<Coupon> coupons = new ArrayList<>();
    }

    /** 礼包里的一张券 */
    public static class Coupon {
        public String title;
        /** 面值 */
        public String actual_price;
        /** 满多少可用，0 为无门槛 */
        public String price;
        /** 领取后几天内有效 */
        public int days;
    }
}
