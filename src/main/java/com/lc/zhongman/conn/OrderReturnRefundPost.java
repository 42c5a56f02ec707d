/*
 * Applies for a return with refund by reusing the refund request and adding express_value, the
 * courier used to ship the goods back.
 */
package com.lc.zhongman.conn;

import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

/**
 * 申请退货退款：另带退货用的快递公司
 */
@HttpInlet(Conn.ORDER_RETURN_REFUND)
public class OrderReturnRefundPost extends OrderRefundPost {
    public String express_value;

    public OrderReturnRefundPost(AsyCallBack<String> callBack) {
        super(callBack);
    }
}
