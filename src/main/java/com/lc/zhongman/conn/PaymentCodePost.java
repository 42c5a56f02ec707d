/*
 * Asks the server for a payment code number. The request carries no fields of its own, and the
 * reply is reduced to that one number.
 */
package com.lc.zhongman.conn;

import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 付款码：每次请求换一个新号码
 */
@HttpInlet(Conn.MY_MEMBER_WEB)
public class PaymentCodePost extends BaseAsyPostForm<PaymentCodePost.Info> {

    public PaymentCodePost(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    @Override
    protected Info parser(JSONObject obj) throws Exception {
        // A non-zero code yields null. With code 0, result must be present or getJSONObject
        // throws.
        if (obj.optInt("code") != 0) {
            return null;
        }
        Info info = new Info();
        info.number = obj.getJSONObject("result").optString("number");
        return info;
    }

    public static class Info {
        public String number;
    }
}
