/*
 * Fetches the coupon exchange list bound by @HttpInlet to COUPON_CENTER_EXCHANGE and turns a
 * successful reply into one page of list rows. The caller sets the public fields page and
 * coupon_id before the request goes out. parser builds an Info with the paging counts and one row
 * per coupon, choosing the row type by the coupon's remaining exchange count.
 */
package com.lc.zhongman.conn;

import com.lc.zhongman.recycler.item.CouponFiveItem;
import com.lc.zhongman.recycler.item.CouponItem;
import com.lc.zhongman.recycler.item.CouponSixItem;
import com.zcx.helper.adapter.Item;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

@HttpInlet(Conn.COUPON_CENTER_EXCHANGE)
public class CouponCenterExchangePost extends BaseAsyPostForm<CouponCenterExchangePost.Info> {
    public int page = 1;
    /** 要兑换的券；有它时先兑换，再答复列表 */
    public String coupon_id;


    public CouponCenterExchangePost(AsyCallBack<CouponCenterExchangePost.Info> callBack) {
        super(callBack);
    }

    @Override
    protected CouponCenterExchangePost.Info parser(JSONObject obj) throws Exception {
        // The base parser runs first and its return value is discarded. Any exception it throws
        // ends parsing before an Info is built.
        super.parser(obj);
        CouponCenterExchangePost.Info info = new CouponCenterExchangePost.Info();
        info.code = obj.optInt("code");
        // Only code 0 produces an Info; any other code makes parser return null. message is never
        // filled here.
        if (info.code == 0) {
            JSONObject result = obj.optJSONObject("result");
            // A missing result object still yields an Info, with zero counts and an empty list.
            if (result != null) {
                info.total = result.optInt("total");
                info.per_page = result.optInt("per_page");
                info.current_page = result.optInt("current_page");
                JSONArray jsonArray = result.optJSONArray("data");
                if (jsonArray != null) {
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject object = jsonArray.optJSONObject(i);
                        CouponItem couponItem = new CouponItem();
                        couponItem.coupon_id = object.optString("coupon_id");
                        couponItem.file = object.optString("file");
                        couponItem.title = object.optString("title");
                        couponItem.actual_price = object.optString("actual_price");
                        // The reply's full_subtraction_price is stored in price, not in a field of
                        // its own.
                        couponItem.price = object.optString("full_subtraction_price");
                        couponItem.exchange_num = object.optInt("exchange_num");
                        couponItem.integral = object.optString("integral");
                        // optInt gives 0 for a missing key. So exchange_num 2 makes a
                        // CouponFiveItem, while 0, a missing value or a negative number makes a
                        // CouponSixItem.
                        if (couponItem.exchange_num > 0) {
                            CouponFiveItem couponFiveItem = new CouponFiveItem();
                            couponFiveItem.couponItem = couponItem;
                            info.list.add(couponFiveItem);
                        } else {
                            CouponSixItem couponSixItem = new CouponSixItem();
                            couponSixItem.couponItem = couponItem;
                            info.list.add(couponSixItem);
                        }
                    }
                }
            }
            return info;
        }
        return null;
    }

    public class Info {
        public int total;
        public int per_page;
        public int current_page;
        public String message;
        public int code;
        /**
         * Rows are added in the order the reply lists them, so list order matches the server's
         * data array.
         */
        public List<Item> list = new ArrayList();
    }
}
