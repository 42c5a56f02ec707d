/*
 * Sends other together with the nickname or sex fields, where other names which of the two
 * applies. The parser wraps code and message in an Info and returns it for every code.
 */
package com.lc.zhongman.conn;

import com.lc.zhongman.entity.Info;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 修改昵称或性别：other 为 nickname 或 sex；由调用方看 code
 */
@HttpInlet(Conn.NICKNAME_AND_SEX_UPDATE)
public class ChangeSexAndNicknamePost extends BaseAsyPostForm<Info> {
    public String other;
    public String nickname;
    public String sex;

    public ChangeSexAndNicknamePost(AsyCallBack<Info> callBack) {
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
