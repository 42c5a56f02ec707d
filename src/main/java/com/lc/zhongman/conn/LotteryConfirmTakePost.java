/*
 * Inherits the order and address id fields and the code-and-message parser of
 * LotterySetAddressPost, differing only in its inlet annotation.
 */
package com.lc.zhongman.conn;

import com.lc.zhongman.entity.Info;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

/**
 * 实物奖品确认收货；调用方自己看返回码
 */
@HttpInlet(Conn.LOTTERY_CONFIRM_TAKE)
public class LotteryConfirmTakePost extends LotterySetAddressPost {

    public LotteryConfirmTakePost(AsyCallBack<Info> callBack) {
        super(callBack);
    }
}
