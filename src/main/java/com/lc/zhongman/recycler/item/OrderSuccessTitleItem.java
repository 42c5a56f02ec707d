/*
 * Adapter Item set once through its constructor with the goods type and the paid amount as text.
 */
package com.lc.zhongman.recycler.item;

import com.zcx.helper.adapter.Item;

/**
 * 支付成功页的头部：商品类型和付款金额
 */
public class OrderSuccessTitleItem implements Item {
    public String goods_type;
    public String money;

    public OrderSuccessTitleItem(String goods_type, String money) {
        this.goods_type = goods_type;
        this.money = money;
    }
}
