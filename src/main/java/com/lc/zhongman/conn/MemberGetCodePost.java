/*
 * Parses the SMS-code reply into code and message and returns it whatever the code; parser reads
 * none of the phone, type and wechat_open_id fields.
 */
package com.lc.zhongman.conn;

import com.lc.zhongman.entity.Info;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 发送短信验证码：type 1 注册，2 验证码登录，10 第三方账号绑定手机；由调用方看 code
 */
@HttpInlet(Conn.INLET_MEMBER_GET_CODE)
public class MemberGetCodePost extends BaseAsyPostForm<Info> {
    public String phone;
    public String type;
    public String wechat_open_id;

    public MemberGetCodePost(AsyCallBack<Info> callBack) {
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
