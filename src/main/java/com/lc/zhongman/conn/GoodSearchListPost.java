/*
 * Parses one page of product search results; parser only delegates to the static goods helper,
 * which reads the paging counters and, from "result.data", each item's id, title, image and price.
 */
package com.lc.zhongman.conn;

import com.lc.zhongman.entity.GoodListInfo;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 搜索商品，分页
 */
@HttpInlet(Conn.GOOD_LIST_SEARCH)
public class GoodSearchListPost extends BaseAsyPostForm<GoodListInfo> {

    public GoodSearchListPost(AsyCallBack<GoodListInfo> callBack) {
        super(callBack);
    }

    @Override
    protected GoodListInfo parser(JSONObject obj) throws Exception {
        return goods(obj);
    }

    /** 一页商品；code 由调用方判断 */
    static GoodListInfo goods(JSONObject obj) throws Exception {
        GoodListInfo info = new GoodListInfo();
        info.code = obj.optInt("code");
        JSONObject result = obj.optJSONObject("result");
        if (result != null) {
            info.total = result.optInt("total");
            info.current_page = result.optInt("current_page");
            info.per_page = result.optInt("per_page");
            JSONArray data = result.optJSONArray("data");
            for (int i = 0; data != null && i < data.length(); i++) {
                JSONObject object = data.getJSONObject(i);
                GoodListInfo.GoodItem item = new GoodListInfo.GoodItem();
                item.goods_id = object.optString("goods_id");
                item.title = object.optString("title");
                item.file = object.optString("file");
                item.price = object.optString("price");
                info.list.add(item);
            }
        }
        return info;
    }
}
