/*
 * Reads the platform's store types as a two-level tree. Each top-level type becomes a tab
 * ClassilyItem whose list holds its second-level types, and all tabs are gathered in one
 * ClassilyTabItem.
 */
package com.lc.zhongman.conn;

import com.lc.zhongman.recycler.item.ClassilyItem;
import com.lc.zhongman.recycler.item.ClassilyTabItem;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 平台的店铺类型：一级类型是标签，各带它的二级类型
 */
@HttpInlet(Conn.STORE_PLATFORM_CLASSIFY)
public class ShopTyleListGet extends BaseAsyPostForm<ClassilyTabItem> {

    public ShopTyleListGet(AsyCallBack<ClassilyTabItem> callBack) {
        super(callBack);
    }

    @Override
    protected ClassilyTabItem parser(JSONObject obj) throws Exception {
        // A non-zero code gives null. With code 0, result and its list are required, and either
        // one missing makes the parse throw.
        if (obj.optInt("code") != 0) {
            return null;
        }
        ClassilyTabItem info = new ClassilyTabItem();
        JSONArray tabs = obj.getJSONObject("result").getJSONArray("list");
        for (int i = 0; i < tabs.length(); i++) {
            ClassilyItem tab = item(tabs.getJSONObject(i));
            JSONArray children = tabs.getJSONObject(i).optJSONArray("list");
            // A tab without a child array gets no children added. For example, Food[Cafe, Bar] and
            // Hotel[] give two tabs with two and zero children.
            for (int j = 0; children != null && j < children.length(); j++) {
                tab.list.add(item(children.getJSONObject(j)));
            }
            info.list.add(tab);
        }
        return info;
    }

    private static ClassilyItem item(JSONObject object) {
        ClassilyItem item = new ClassilyItem();
        item.id = object.optString("id");
        item.title = object.optString("title");
        return item;
    }
}
