/*
 * Loads courier companies grouped by first letter and flattens them into one Item list for a
 * sectioned list, with a Letter header followed by that group's Company rows. The code is stored
 * but not checked, and a missing result gives an empty list.
 */
package com.lc.zhongman.conn;

import com.lc.zhongman.recycler.item.Company;
import com.lc.zhongman.recycler.item.Letter;
import com.zcx.helper.adapter.Item;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 快递公司：按首字母分组，每组先是字母，后是该组的公司
 */
@HttpInlet(Conn.EXPRESSLIST)
public class ExpressListPost extends BaseAsyPostForm<ExpressListPost.Info> {

    public ExpressListPost(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    @Override
    protected Info parser(JSONObject obj) throws Exception {
        Info info = new Info();
        info.code = obj.optInt("code");
        JSONArray groups = obj.optJSONArray("result");
        for (int i = 0; groups != null && i < groups.length(); i++) {
            JSONObject group = groups.getJSONObject(i);
            Letter letter = new Letter();
            letter.letter = group.optString("letter");
            // The header goes in before its companies. For example, groups A with x and y and B
            // with z produce the list A, x, y, B, z.
            info.list.add(letter);
            // Unlike the outer array, each group's list is required: a group without one makes
            // getJSONArray throw, and the whole parse fails.
            JSONArray companies = group.getJSONArray("list");
            for (int j = 0; j < companies.length(); j++) {
                Company company = new Company();
                company.name = companies.getJSONObject(j).optString("name");
                // value is kept beside the display name on each Company.
                company.value = companies.getJSONObject(j).optString("value");
                info.list.add(company);
            }
        }
        return info;
    }

    public static class Info {
        public int code;
        public List<Item> list = new ArrayList<>();
    }
}
