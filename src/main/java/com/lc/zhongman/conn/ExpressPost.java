/*
 * Turns a logistics-tracking reply into a LogisticsDetailInfo whose list holds one row item per
 * entry in "result.data". parser first copies the status, carrier name, tracking number and file
 * fields. It then picks the row class by position: index 0 becomes a LogisticsTopItem, the last
 * index a LogisticsBottomItem, and everything between a LogisticsMiddleItem.
 */
package com.lc.zhongman.conn;

import com.lc.zhongman.entity.LogisticsDetailInfo;
import com.lc.zhongman.recycler.item.LogisticsBottomItem;
import com.lc.zhongman.recycler.item.LogisticsMiddleItem;
import com.lc.zhongman.recycler.item.LogisticsTopItem;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 物流轨迹：第一条（最新）、中间的和最后一条（最早）各用一种行
 */
@HttpInlet(Conn.EXPRESS_DETAILS)
public class ExpressPost extends BaseAsyPostForm<LogisticsDetailInfo> {
    public String express_number;
    public String express_value;
    public String order_id;
    public String type;

    public ExpressPost(AsyCallBack<LogisticsDetailInfo> callBack) {
        super(callBack);
    }

    @Override
    protected LogisticsDetailInfo parser(JSONObject obj) throws Exception {
        LogisticsDetailInfo info = new LogisticsDetailInfo();
        // A missing or non-object "result" gives back an empty info with default fields instead of
        // null, so the caller still gets an object.
        JSONObject result = obj.optJSONObject("result");
        if (result == null) {
            return info;
        }
        info.status = result.optInt("status");
        info.express_name = result.optString("express_name");
        info.express_number = result.optString("express_number");
        info.file = result.optString("file");
        JSONArray data = result.optJSONArray("data");
        for (int i = 0; data != null && i < data.length(); i++) {
            JSONObject object = data.getJSONObject(i);
            // The index-0 test runs first, so a one-entry array gives only a top item and never a
            // bottom one; with three entries the rows come out top, middle, bottom.
            if (i == 0) {
                LogisticsTopItem item = new LogisticsTopItem();
                item.time = object.optString("time");
                item.context = object.optString("context");
                info.list.add(item);
            } else if (i == data.length() - 1) {
                LogisticsBottomItem item = new LogisticsBottomItem();
                item.time = object.optString("time");
                item.context = object.optString("context");
                info.list.add(item);
            } else {
                LogisticsMiddleItem item = new LogisticsMiddleItem();
                item.time = object.optString("time");
                item.context = object.optString("context");
                info.list.add(item);
            }
        }
        return info;
    }
}
