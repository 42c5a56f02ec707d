/*
 * Parses one product's detail reply into the nested Info. parser returns null for any nonzero
 * code. With code 0, "result" must be present, since getJSONObject throws when it is missing. The
 * scalar fields, the "attr" string list and the group-buy fields are then copied across.
 */
package com.lc.zhongman.conn;

import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 商品详情：图片、标题、价格、库存、销量、规格和拼团价
 */
@HttpInlet(Conn.GOOD_DETAILS)
public class GoodDetailsPost extends BaseAsyPostForm<GoodDetailsPost.Info> {
    public String goods_id;

    public GoodDetailsPost(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    @Override
    protected Info parser(JSONObject obj) throws Exception {
        if (obj.optInt("code") != 0) {
            return null;
        }
        JSONObject result = obj.getJSONObject("result");
        Info info = new Info();
        info.goods_id = result.optString("goods_id");
        info.title = result.optString("title");
        info.file = result.optString("file");
        info.price = result.optString("price");
        info.store_id = result.optString("store_id");
        info.stock = result.optInt("stock");
        info.sales = result.optString("sales");
        JSONArray attr = result.optJSONArray("attr");
        // A missing "attr" array leaves the list empty rather than null; each element is read as a
        // string in order, so a two-element array gives two entries.
        for (int i = 0; attr != null && i < attr.length(); i++) {
            info.attr.add(attr.getString(i));
        }
        info.group_price = result.optString("group_price");
        info.group_number = result.optInt("group_number");
        return info;
    }

    public static class Info {
        public String goods_id;
        public String title;
        public String file;
        public String price;
        public String store_id;
        /**
         * stock is read with optInt, so a missing value becomes 0, while sales stays a string.
         */
        public int stock;
        public String sales;
        public List<String> attr = new ArrayList<>();
        /** 拼团价和成团人数 */
        public String group_price;
        public int group_number;
    }
}
