package com.lc.zhongman.conn;

import com.lc.zhongman.entity.Address;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 我的收货地址
 */
@HttpInlet(Conn.ADDRESS_LIST)
public class AddressListPost extends BaseAsyPostForm<List<Address>> {

    public AddressListPost(AsyCallBack<List<Address>> callBack) {
        super(callBack);
    }

    @Override
    protected List<Address> parser(JSONObject obj) throws Exception {
        JSONArray array = obj.optJSONArray("result");
        if (obj.optInt("code") != 0 || array == null) return null;
        List<Address> list = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            JSONObject object = array.getJSONObject(i);
            Address address = new Address();
            address.member_address_id = object.optString("member_address_id");
            address.name = object.optString("name");
            address.phone = object.optString("phone");
            address.province = object.optString("province");
            address.city = object.optString("city");
            address.area = object.optString("area");
            address.street = object.optString("street");
            address.address = object.optString("address");
            list.add(address);
        }
        return list;
    }
}
