/*
 * Avatar upload request in which image holds the picture file. The parser returns code and message
 * in an Info even when the code signals failure, so callers must test code themselves.
 */
package com.lc.zhongman.conn;

import com.lc.zhongman.entity.Info;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import java.io.File;

import org.json.JSONObject;

/**
 * 上传头像（表单里的文件）；由调用方看 code
 */
@HttpInlet(Conn.INLET_MEMBER_AVATAR_UPDATE)
public class ChangeAvatarPost extends BaseAsyPostForm<Info> {
    public File image;

    public ChangeAvatarPost(AsyCallBack<Info> callBack) {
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
