/*
 * Loads one level of the region hierarchy below parent_id as ExpressAddressItem rows for the
 * region pickers. The parser never returns null and never rejects a reply, so the caller has to
 * check code itself.
 */
package com.lc.zhongman.conn;

import com.lc.zhongman.recycler.item.ExpressAddressItem;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 省市区联动：type 1 省、2 市、3 区，取 parent_id 下的一级
 */
@HttpInlet(Conn.ADDRESS_CITY_AREA_street)
public class ProvineCityPost extends BaseAsyPostForm<ProvineCityPost.Info> {
    public int type;
    public String parent_id;

    public ProvineCityPost(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    @Override
    protected Info parser(JSONObject obj) throws Exception {
        Info info = new Info();
        info.code = obj.optInt("code");
        // A missing result or list is treated as an empty level, so the list stays empty instead
        // of the parse throwing.
        JSONObject result = obj.optJSONObject("result");
        JSONArray array = result == null ? null : result.optJSONArray("list");
        for (int i = 0; array != null && i < array.length(); i++) {
            JSONObject object = array.getJSONObject(i);
            ExpressAddressItem item = new ExpressAddressItem();
            item.id = object.optString("id");
            item.name = object.optString("name");
            // Each row keeps the level type the reply gives it.
            item.type = object.optInt("type");
            info.list.add(item);
        }
        return info;
    }

    public static class Info {
        public int code;
        public List<ExpressAddressItem> list = new ArrayList<>();
    }
}
