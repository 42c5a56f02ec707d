/*
 * Declares a request whose result type Info has no fields and which overrides no parser, so the
 * class holds nothing beyond its constructor.
 */
package com.lc.zhongman.conn;

import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

/**
 * 积分礼品列表；邀请页只留着它的结果类型，没有发这个请求
 */
@HttpInlet(Conn.INTEGRAL_GOOD_LIST)
public class IntegralGoodListPost extends BaseAsyPostForm<IntegralGoodListPost.Info> {

    public IntegralGoodListPost(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    public static class Info {
    }
}
