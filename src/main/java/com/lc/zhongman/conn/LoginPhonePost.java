/*
 * Reuses LoginPost's parser and Info unchanged, adding only a code field alongside the inherited
 * phone and password.
 */
package com.lc.zhongman.conn;

import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

/**
 * 手机号加验证码登录，结果同账号登录
 */
@HttpInlet(Conn.INLET_LOGIN_PHONE_MES)
public class LoginPhonePost extends LoginPost {
    public String code;

    public LoginPhonePost(AsyCallBack<Info> callBack) {
        super(callBack);
    }
}
