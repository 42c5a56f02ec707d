/*
 * Adapter Item holding the integral and phone values as plain text.
 */
package com.lc.zhongman.recycler.item;

import com.zcx.helper.adapter.Item;

/**
 * 订单详情的积分和联系客服一行；phone 是店铺的联系电话
 */
public class OrderDetailsJfItem implements Item {
    public String integral;
    public String phone;
}
