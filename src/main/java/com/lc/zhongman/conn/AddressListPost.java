/*
 * Fetches the address list and turns each element of the result array into an Address through
 * Address.of.
 */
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
        // A non-zero code or a missing result array yields null rather than an empty list, so
        // callers must tell null apart from an empty address book.
        if (obj.optInt("code") != 0 || array == null) return null;
        List<Address> list = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            list.add(Address.of(array.getJSONObject(i)));
        }
        return list;
    }
}
