/*
 * Parses the help-centre reply, whose "result" is a JSON array, into a HelpCenterList holding
 * code, message and one HelpItem per array element in order; the list is returned for any code,
 * and when "result" is missing or not an array its item list just stays empty.
 */
package com.lc.zhongman.conn;

import com.lc.zhongman.entity.HelpCenterList;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

@HttpInlet(Conn.SETTING_HELP_CENTER)
public class HelpCenterPost extends BaseAsyPostForm<HelpCenterList> {

    public HelpCenterPost(AsyCallBack<HelpCenterList> callBack) {
        super(callBack);
    }

    @Override
    protected HelpCenterList parser(JSONObject obj) throws Exception {
        HelpCenterList list = new HelpCenterList();
        list.code = obj.optInt("code");
        list.message = obj.optString("message");
        JSONArray array = obj.optJSONArray("result");
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                JSONObject object = array.optJSONObject(i);
                HelpCenterList.HelpItem item = new HelpCenterList.HelpItem();
                item.id = object.optString("id");
                item.title = object.optString("title");
                item.content = object.optString("content");
                list.result.add(item);
            }
        }
        return list;
    }
}
