/*
 * Turns a store's category tree into the flat row list the category screen shows. An all-goods row
 * comes first. Each top-level category then becomes either a single row, or a header row followed
 * by one row that holds all its subcategories. The parser never returns null, and the caller reads
 * code.
 */
package com.lc.zhongman.conn;

import com.lc.zhongman.entity.ShopClassfyInfo;
import com.lc.zhongman.recycler.item.ShopAllGoodItem;
import com.lc.zhongman.recycler.item.ShopClassfyOneItem;
import com.lc.zhongman.recycler.item.ShopClassfySingleItem;
import com.lc.zhongman.recycler.item.ShopClassfyTwoItem;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 店铺的商品分类：先是“全部商品”，有二级分类的一级分类带着它的二级分类，没有的单独一行
 */
@HttpInlet(Conn.STORE_CLSSFY)
public class ShopClassfyPost extends BaseAsyPostForm<ShopClassfyInfo> {
    public String store_id;

    public ShopClassfyPost(AsyCallBack<ShopClassfyInfo> callBack) {
        super(callBack);
    }

    @Override
    protected ShopClassfyInfo parser(JSONObject obj) throws Exception {
        ShopClassfyInfo info = new ShopClassfyInfo();
        info.code = obj.optInt("code");
        JSONObject result = obj.optJSONObject("result");
        // Without a result nothing is added, not even the all-goods row.
        if (result == null) {
            return info;
        }
        info.list.add(new ShopAllGoodItem());
        JSONArray array = result.optJSONArray("list");
        for (int i = 0; array != null && i < array.length(); i++) {
            JSONObject one = array.getJSONObject(i);
            JSONArray children = one.optJSONArray("list");
            // A missing or empty child list makes the category a standalone row. For example, A
            // with no children and B with children B1 and B2 become all-goods, Single(A), One(B),
            // Two(B1, B2).
            if (children == null || children.length() == 0) {
                ShopClassfySingleItem single = new ShopClassfySingleItem();
                single.id = one.optString("id");
                single.title = one.optString("title");
                info.list.add(single);
                continue;
            }
            ShopClassfyOneItem oneItem = new ShopClassfyOneItem();
            oneItem.id = one.optString("id");
            oneItem.title = one.optString("title");
            info.list.add(oneItem);
            // All children go into one Two row, so a category that has children always takes
            // exactly two rows.
            ShopClassfyTwoItem two = new ShopClassfyTwoItem();
            for (int j = 0; j < children.length(); j++) {
                ShopClassfyTwoItem.Child child = new ShopClassfyTwoItem.Child();
                child.id = children.getJSONObject(j).optString("id");
                child.title = children.getJSONObject(j).optString("title");
                two.list.add(child);
            }
            info.list.add(two);
        }
        return info;
    }
}
