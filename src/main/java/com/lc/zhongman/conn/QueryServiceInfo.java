/*
 * Looks up the customer-service conversation id for a store, or for the platform when store_id is
 * left unset, and returns it in Info.
 */
package com.lc.zhongman.conn;

import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 在线客服：取店铺（不传时为平台）的客服会话 id
 */
@HttpInlet(Conn.QUERY_SERVICE_INFO)
public class QueryServiceInfo extends BaseAsyPostForm<QueryServiceInfo.Info> {
    public String store_id;

    public QueryServiceInfo(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    @Override
    protected Info parser(JSONObject obj) throws Exception {
        if (obj.optInt("code") != 0) {
            return null;
        }
        Info info = new Info();
        // Relies on result being present whenever code is 0, because optJSONObject gives null
        // otherwise and the chained optString needs an object.
        info.serviceId = obj.optJSONObject("result").optString("service_id");
        return info;
    }

    public static class Info {
        /** 客服的会话 id */
        public String serviceId;
    }
}
