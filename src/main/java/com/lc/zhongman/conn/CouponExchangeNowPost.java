/*
 * Fetches what a points-for-coupon exchange involves: the coupon, its points price, the member's
 * points and the goods it applies to. The parser returns null on a non-zero code. Otherwise it
 * fills the ExchangeDetails that Info creates up front, keeping every value as a string.
 */
package com.lc.zhongman.conn;

import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 积分兑换优惠券前的详情：券的内容、所需积分和我的积分
 */
@HttpInlet(Conn.COUPON_EXCHANGE_NOW)
public class CouponExchangeNowPost extends BaseAsyPostForm<CouponExchangeNowPost.Info> {
    public String coupon_id;

    public CouponExchangeNowPost(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    @Override
    protected Info parser(JSONObject obj) throws Exception {
        if (obj.optInt("code") != 0) {
            return null;
        }
        JSONObject result = obj.optJSONObject("result");
        Info info = new Info();
        Info.ExchangeDetails details = info.exchangeDetails;
        details.coupon_id = result.optString("coupon_id");
        details.title = result.optString("title");
        details.actual_price = result.optString("actual_price");
        // The field price is filled from full_subtraction_price, the minimum spend, not from a key
        // named price.
        details.price = result.optString("full_subtraction_price");
        details.integral = result.optString("integral");
        details.member_integral = result.optString("member_integral");
        // A missing goods_list leaves both lists empty, because the loop tests goods for null
        // before each pass.
        JSONArray goods = result.optJSONArray("goods_list");
        for (int i = 0; goods != null && i < goods.length(); i++) {
            // Each pass adds to both lists, so index i of list and index i of goods_ids always
            // describe the same goods.
            details.list.add(goods.optJSONObject(i).optString("file"));
            details.goods_ids.add(goods.optJSONObject(i).optString("goods_id"));
        }
        return info;
    }

    public static class Info {
        public ExchangeDetails exchangeDetails = new ExchangeDetails();

        public static class ExchangeDetails {
            public String coupon_id;
            public String title;
            /** 面值 */
            public String actual_price;
            /** 满多少可用 */
            public String price;
            /** 兑换所需积分 */
            public String integral;
            /** 我现有的积分 */
            public String member_integral;
            /** 适用商品的图片 */
            public List<String> list = new ArrayList<>();
            /** 适用商品，与图片一一对应 */
            public List<String> goods_ids = new ArrayList<>();
        }
    }
}
