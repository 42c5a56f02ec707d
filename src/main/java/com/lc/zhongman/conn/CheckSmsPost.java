/*
 * Sends phone, code and type. The String field code here is the SMS code, separate from the int
 * code in the returned Info, and the parser returns that Info for any response code.
 */
package com.lc.zhongman.conn;

import com.lc.zhongman.entity.Info;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 校验短信验证码；由调用方看 code
 */
@HttpInlet(Conn.INLET_VER_CHECK)
public class CheckSmsPost extends BaseAsyPostForm<Info> {
    public String phone;
    public String code;
    public String type;

    public CheckSmsPost(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    @Override
    protected Info parser(JSONObject obj) throws Exception {
        Info info = new Info();
        info.code = obj.optInt("code");
        info.message = obj.optString("message");
        return info;
    }
}
