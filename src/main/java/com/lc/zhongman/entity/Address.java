/*
 * Plain holder for one delivery address, filled from a JSON object by the static factory.
 */
package com.lc.zhongman.entity;

import org.json.JSONObject;

/**
 * 收货地址
 */
public class Address {
    public String member_address_id;
    public String name;
    public String phone;
    public String province;
    public String city;
    public String area;
    public String street;
    public String address;

    /**
     * 读出接口返回的一条地址；没有时为 null
     */
    public static Address of(JSONObject object) {
        // A missing address gives null rather than an empty object, so callers must check for it.
        if (object == null) {
            return null;
        }
        Address address = new Address();
        // optString never returns null and gives an empty string for absent keys, so no field of a
        // built address is null.
        address.member_address_id = object.optString("member_address_id");
        address.name = object.optString("name");
        address.phone = object.optString("phone");
        address.province = object.optString("province");
        address.city = object.optString("city");
        address.area = object.optString("area");
        address.street = object.optString("street");
        address.address = object.optString("address");
        return address;
    }
}
