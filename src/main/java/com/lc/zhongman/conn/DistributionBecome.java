/*
 * Sends out_trade_no to ask whether that order's user is a distributor. The parser keeps only code
 * and is_distribution, ignores message, and leaves is_distribution unset when result is missing.
 */
package com.lc.zhongman.conn;

import com.lc.zhongman.entity.IsBecomeModel;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 付款后查一下：这笔订单的用户是不是分销商
 */
@HttpInlet(Conn.DISTRIBUTION_BECOME)
public class DistributionBecome extends BaseAsyPostForm<IsBecomeModel> {
    public String out_trade_no;

    public DistributionBecome(AsyCallBack<IsBecomeModel> callBack) {
        super(callBack);
    }

    @Override
    protected IsBecomeModel parser(JSONObject obj) throws Exception {
        IsBecomeModel model = new IsBecomeModel();
        model.code = obj.optInt("code");
        JSONObject result = obj.optJSONObject("result");
        if (result != null) {
            model.is_distribution = result.optString("is_distribution");
        }
        return model;
    }
}
