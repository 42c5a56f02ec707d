/*
 * Fetches the brand image used when sharing, and always returns an Info that carries the code.
 */
package com.lc.zhongman.conn;

import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 分享用的品牌图片：成功时 message 是图片地址；调用方自己看返回码
 */
@HttpInlet(Conn.WEB_LOGO)
public class WebLogoGet extends BaseAsyPostForm<WebLogoGet.Info> {

    public WebLogoGet(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    @Override
    protected Info parser(JSONObject obj) throws Exception {
        Info info = new Info();
        info.code = obj.optInt("code");
        // The one message field carries the image address from result on success, and the server's
        // message text otherwise.
        info.message = info.code == 0 ? obj.optString("result") : obj.optString("message");
        return info;
    }

    public static class Info {
        public int code;
        public String message;
    }
}
