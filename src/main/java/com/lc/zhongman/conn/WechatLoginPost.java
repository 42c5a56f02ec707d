/*
 * Third-party login request that adds the third-party identity and profile fields to the account
 * login request and keeps that request's reply parsing.
 */
package com.lc.zhongman.conn;

import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

/**
 * 第三方登录（type 0 微信，1 QQ，2 微博）：没有账号时建一个；结果同账号登录，未绑手机时 phone 为空
 */
@HttpInlet(Conn.WECHATE_LOGIN)
public class WechatLoginPost extends LoginPost {
    public String unionid;
    public String openid;
    public String nickname;
    public String avatar;
    public String type;

    public WechatLoginPost(AsyCallBack<Info> callBack) {
        super(callBack);
    }
}
