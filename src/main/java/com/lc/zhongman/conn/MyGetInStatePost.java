/*
 * Builds a MyStateModel from the code and, when "result" is an object, a Result of in_state and
 * state_msg; with no result object a null Result is passed, and the model is returned for any
 * code.
 */
package com.lc.zhongman.conn;

import com.lc.zhongman.entity.MyStateModel;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 店铺入驻的申请状态，调用方自己看 code
 */
@HttpInlet(Conn.MY_GET_STATE)
public class MyGetInStatePost extends BaseAsyPostForm<MyStateModel> {

    public MyGetInStatePost(AsyCallBack<MyStateModel> callBack) {
        super(callBack);
    }

    @Override
    protected MyStateModel parser(JSONObject obj) throws Exception {
        JSONObject result = obj.optJSONObject("result");
        return new MyStateModel(obj.optInt("code"), result == null ? null
                : new MyStateModel.Result(result.optString("in_state"), result.optString("state_msg")));
    }
}
