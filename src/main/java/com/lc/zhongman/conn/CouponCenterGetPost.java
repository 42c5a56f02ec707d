/*
 * Fetches a page of the coupon centre list from COUPON_CENTER_GET and sorts each coupon into one
 * of three row types for display. The caller sets page and category beforehand. parser reads the
 * paging counts, then copies each coupon's fields and the image of every listed goods item into a
 * CouponItem. It picks CouponOneItem with state 1 when member_state is "1", CouponTwoItem when the
 * start time is still ahead, CouponOneItem with state 0 when exchanges remain, and CouponFourItem
 * otherwise. A reply whose code is not 0 yields null.
 */
package com.lc.zhongman.conn;

import com.lc.zhongman.recycler.item.CouponFourItem;
import com.lc.zhongman.recycler.item.CouponItem;
import com.lc.zhongman.recycler.item.CouponOneItem;
import com.lc.zhongman.recycler.item.CouponTwoItem;
import com.zcx.helper.adapter.Item;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

@HttpInlet(Conn.COUPON_CENTER_GET)
public class CouponCenterGetPost extends BaseAsyPostForm<CouponCenterGetPost.Info> {
    public int page = 1;
    public String category;


    public CouponCenterGetPost(AsyCallBack<CouponCenterGetPost.Info> callBack) {
        super(callBack);
    }

    @Override
    protected CouponCenterGetPost.Info parser(JSONObject obj) throws Exception {
        // The base parser runs first and its result is ignored. An exception from it aborts
        // parsing.
        super.parser(obj);
        CouponCenterGetPost.Info info = new CouponCenterGetPost.Info();
        info.code = obj.optInt("code");
        if (info.code == 0) {
            JSONObject result = obj.optJSONObject("result");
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
                        couponItem.type = object.optString("type");
                        couponItem.file = object.optString("file");
                        couponItem.title = object.optString("title");
                        couponItem.actual_price = object.optString("actual_price");
                        couponItem.price = object.optString("full_subtraction_price");
                        couponItem.total_num = object.optInt("total_num");
                        couponItem.exchange_num = object.optInt("exchange_num");
                        // The reply key is classify_str, but the value is stored in classify_id.
                        couponItem.classify_id = object.optString("classify_str");
                        couponItem.member_state = object.optString("member_state");
                        // The reply gives seconds, and multiplying by 1000L converts them to
                        // milliseconds in long arithmetic. 90 becomes 90000, and large values
                        // cannot overflow int.
                        couponItem.distance_start_time = object.optInt("distance_start_time") * 1000L;
                        JSONArray goodsList = object.optJSONArray("goods_list");
                        if (goodsList != null) {
                            for (int j = 0; j < goodsList.length(); j++) {
                                JSONObject goods = goodsList.optJSONObject(j);
                                // Only the file string of each goods entry is kept, in reply
                                // order.
                                couponItem.list.add(goods.optString("file"));
                            }
                        }
                        // member_state is tested first, so a coupon with state "1" always becomes
                        // a CouponOneItem, even if it has not started or has no exchanges left.
                        // optString returns "" for a missing key, so such a coupon falls through
                        // to the other branches.
                        if (couponItem.member_state.equals("1")) {
                            CouponOneItem couponOneItem = new CouponOneItem();
                            couponOneItem.couponItem = couponItem;
                            // state is set on the shared CouponItem, so it is the value the row
                            // reads. State 1 marks this member_state case, and state 0 marks the
                            // one below.
                            couponOneItem.couponItem.state = 1;
                            info.list.add(couponOneItem);
                        } else {
                            // A positive countdown means the coupon has not opened yet. It gets a
                            // CouponTwoItem whatever its exchange_num.
                            if (couponItem.distance_start_time > 0) {
                                CouponTwoItem couponTwoItem = new CouponTwoItem();
                                couponTwoItem.couponItem = couponItem;
                                info.list.add(couponTwoItem);
                            } else {
                                // Once started: member_state "0", countdown 0 and exchange_num 3
                                // give a CouponOneItem with state 0, while exchange_num 0 gives a
                                // CouponFourItem.
                                if (couponItem.exchange_num > 0) {
                                    CouponOneItem couponOneItem = new CouponOneItem();
                                    couponOneItem.couponItem = couponItem;
                                    couponOneItem.couponItem.state = 0;
                                    info.list.add(couponOneItem);
                                } else {
                                    CouponFourItem couponFourItem = new CouponFourItem();
                                    couponFourItem.couponItem = couponItem;
                                    info.list.add(couponFourItem);
                                }
                            }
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
         * Mixed row types share one list as Item, in the order the reply lists the coupons.
         */
        public List<Item> list = new ArrayList();
    }
}
