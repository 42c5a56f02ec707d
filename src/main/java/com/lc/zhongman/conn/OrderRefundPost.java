/*
 * Parses the refund reply into a plain String: the server's message when code is 0, which is empty
 * if that key is missing, and null for any other code.
 */
package com.lc.zhongman.conn;

import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 申请仅退款：哪件商品和退款原因；成功时得到提示
 */
@HttpInlet(Conn.ORDER_REFUND_MONEY)
public class OrderRefundPost extends BaseAsyPostForm<String> {
    public String order_goods_id;
    public String reason;

    public OrderRefundPost(AsyCallBack<String> callBack) {
        super(callBack);
    }

    @Override
    protected String parser(JSONObject obj) throws Exception {
        return obj.optInt("code") == 0 ? obj.optString("message") : null;
    }
}
