/*
 * Sends member_address_id to delete that address. The parser turns any non-zero code into null, so
 * a result that is not null means code 0.
 */
package com.lc.zhongman.conn;

import com.lc.zhongman.entity.Info;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 删除一个收货地址
 */
@HttpInlet(Conn.DELETE_ADDRESS)
public class DeleteAddressPost extends BaseAsyPostForm<Info> {
    public String member_address_id;

    public DeleteAddressPost(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    @Override
    protected Info parser(JSONObject obj) throws Exception {
        Info info = new Info();
        info.code = obj.optInt("code");
        info.message = obj.optString("message");
        return info.code == 0 ? info : null;
    }
}
