/*
 * Registers a new account from phone, SMS code and password, and reports the server's code and
 * message in the shared Info type.
 */
package com.lc.zhongman.conn;

import com.lc.zhongman.entity.Info;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 手机号注册：验证码和登录密码
 */
@HttpInlet(Conn.INLET_MEMBER_REGISTER)
public class RegisterPost extends BaseAsyPostForm<Info> {
    public String phone;
    public String code;
    public String password;

    public RegisterPost(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    @Override
    protected Info parser(JSONObject obj) throws Exception {
        Info info = new Info();
        info.code = obj.optInt("code");
        info.message = obj.optString("message");
        // Only a zero code produces an Info. Any other code gives null, so the failure message is
        // not passed on.
        return info.code == 0 ? info : null;
    }
}
