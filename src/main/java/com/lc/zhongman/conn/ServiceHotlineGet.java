/*
 * Fetches the customer-service hotline number. The parser always returns an Info carrying the
 * code, so callers decide what a non-zero code means.
 */
package com.lc.zhongman.conn;

import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 客服热线
 */
@HttpInlet(Conn.CUSTOMER_SERVICE_HOTLINE)
public class ServiceHotlineGet extends BaseAsyPostForm<ServiceHotlineGet.Info> {

    public ServiceHotlineGet(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    @Override
    protected Info parser(JSONObject obj) throws Exception {
        Info info = new Info();
        info.code = obj.optInt("code");
        JSONObject result = obj.optJSONObject("result");
        // Without a result object, phone stays null rather than empty, and callers must allow for
        // that.
        if (result != null) {
            info.phone = result.optString("phone");
        }
        return info;
    }

    public static class Info {
        public int code;
        public String phone;
    }
}
