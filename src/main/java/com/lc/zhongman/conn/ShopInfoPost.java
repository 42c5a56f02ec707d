/*
 * Loads a store's profile into one flat Info: images, name, type, follower count, contact details,
 * location and licence images. The parser always returns an Info.
 */
package com.lc.zhongman.conn;

import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 店铺信息，调用方自己看 code
 */
@HttpInlet(Conn.STORE_INFO)
public class ShopInfoPost extends BaseAsyPostForm<ShopInfoPost.Info> {
    public String store_id;

    public ShopInfoPost(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    @Override
    protected Info parser(JSONObject obj) throws Exception {
        Info info = new Info();
        info.code = obj.optInt("code");
        JSONObject result = obj.optJSONObject("result");
        // With no result object only code is set. The string fields stay null and lat and lng stay
        // 0.0, unlike the empty strings optString gives for keys missing inside a present result.
        if (result == null) {
            return info;
        }
        info.logo = result.optString("logo");
        info.image = result.optString("image");
        // The store name arrives under the key title.
        info.store_name = result.optString("title");
        info.type = result.optString("type");
        info.collect = result.optString("collect");
        info.phone = result.optString("phone");
        info.qr_code = result.optString("qr_code");
        info.address = result.optString("address");
        info.create_time = result.optString("create_time");
        info.describe = result.optString("describe");
        // optDouble yields NaN for a missing or non-numeric value, so a present result without
        // coordinates gets NaN in lat and lng, not 0.
        info.lat = result.optDouble("lat");
        info.lng = result.optDouble("lng");
        info.business_file = result.optString("business_file");
        info.licence_file = result.optString("licence_file");
        return info;
    }

    public static class Info {
        public int code;
        public String logo;
        /** 店铺首页的背景图 */
        public String image;
        public String store_name;
        /** 店铺类型 */
        public String type;
        /** 关注人数 */
        public String collect;
        public String phone;
        /** 店铺链接，画成二维码 */
        public String qr_code;
        public String address;
        /** 开店时间 */
        public String create_time;
        /** 店铺简介 */
        public String describe;
        public double lat;
        public double lng;
        /** 营业执照、许可证图片 */
        public String business_file;
        public String licence_file;
    }
}
