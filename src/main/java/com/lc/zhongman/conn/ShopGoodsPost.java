/*
 * Searches goods page by page and returns the matching goods together with the stores they come
 * from. The caller sets the filters and sort order, then raises page for more results.
 */
package com.lc.zhongman.conn;

import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 商品列表：store_id 为空时搜全部店铺，keyword 为空时不限关键词，
 * coupon_id 不为空时只列这张券的适用商品；
 * order 为 multiple、volume、price_asc、price_desc 或 new
 */
@HttpInlet(Conn.STORE_ALL_GOOD)
public class ShopGoodsPost extends BaseAsyPostForm<ShopGoodsPost.Info> {
    public String store_id;
    public String keyword;
    public String coupon_id;
    /**
     * Sorting defaults to multiple and paging starts at 1, so a new request asks for the first
     * page in that order.
     */
    public String order = "multiple";
    public int page = 1;

    public ShopGoodsPost(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    @Override
    protected Info parser(JSONObject obj) throws Exception {
        // A non-zero code gives null. With code 0, the result object must be present or
        // getJSONObject throws.
        if (obj.optInt("code") != 0) {
            return null;
        }
        JSONObject result = obj.getJSONObject("result");
        Info info = new Info();
        // The goods and stores arrays are each optional. A missing one just leaves that list
        // empty, so an empty page returns an Info with no goods rather than null.
        JSONArray list = result.optJSONArray("list");
        for (int i = 0; list != null && i < list.length(); i++) {
            JSONObject object = list.getJSONObject(i);
            Goods goods = new Goods();
            goods.goods_id = object.optString("goods_id");
            goods.title = object.optString("title");
            goods.price = object.optString("price");
            goods.file = object.optString("file");
            goods.sales = object.optString("sales");
            info.list.add(goods);
        }
        JSONArray stores = result.optJSONArray("stores");
        // Each page's reply carries its own store list, which is read from the same result.
        for (int i = 0; stores != null && i < stores.length(); i++) {
            Store store = new Store();
            store.store_id = stores.getJSONObject(i).optString("store_id");
            store.title = stores.getJSONObject(i).optString("title");
            info.stores.add(store);
        }
        return info;
    }

    public static class Info {
        public List<Goods> list = new ArrayList<>();
        /** 搜到的商品所在的店铺，用来筛选 */
        public List<Store> stores = new ArrayList<>();
    }

    public static class Goods {
        public String goods_id;
        public String title;
        public String price;
        public String file;
        public String sales;
    }

    public static class Store {
        public String store_id;
        public String title;
    }
}
