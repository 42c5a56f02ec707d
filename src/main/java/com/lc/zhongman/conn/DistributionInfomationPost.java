/*
 * Reads the current user's distribution level and keeps only result.cur.distribution_id, stored in
 * a new Cur object on the list's data. A non-zero code makes the parser return null, even though
 * code and message were already filled.
 */
package com.lc.zhongman.conn;

import com.lc.zhongman.entity.DistriInfomationList;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 我的分销身份
 */
@HttpInlet(Conn.DISTRIBUTION_MY_LEVEL)
public class DistributionInfomationPost extends BaseAsyPostForm<DistriInfomationList> {

    public DistributionInfomationPost(AsyCallBack<DistriInfomationList> callBack) {
        super(callBack);
    }

    @Override
    protected DistriInfomationList parser(JSONObject obj) throws Exception {
        DistriInfomationList list = new DistriInfomationList();
        list.code = obj.optInt("code");
        list.message = obj.optString("message");
        // A missing result or cur leaves data.cur as it was, so callers must allow for no current
        // level.
        JSONObject cur = obj.optJSONObject("result") == null ? null : obj.optJSONObject("result").optJSONObject("cur");
        if (cur != null) {
            list.data.cur = new DistriInfomationList.Cur();
            list.data.cur.distribution_id = cur.optString("distribution_id");
        }
        return list.code == 0 ? list : null;
    }
}
