/*
 * Fetches the paged goods recommended after payment. The reply is parsed by the same goods parser
 * as the goods search request, so both give the same GoodListInfo shape.
 */
package com.lc.zhongman.conn;

import com.lc.zhongman.entity.GoodListInfo;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 支付成功页推荐的商品，分页
 */
@HttpInlet(Conn.ORDER_SUCCESS_GOODLIST)
public class OrderSuccessListPost extends BaseAsyPostForm<GoodListInfo> {
    public String is_distribution;
    public String is_distributor;
    public int page = 1;

    public OrderSuccessListPost(AsyCallBack<GoodListInfo> callBack) {
        super(callBack);
    }

    @Override
    protected GoodListInfo parser(JSONObject obj) throws Exception {
        return GoodSearchListPost.goods(obj);
    }
}
