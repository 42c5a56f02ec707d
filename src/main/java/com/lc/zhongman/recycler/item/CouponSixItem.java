/*
 * Item wrapper around CouponItem; its type alone marks the fully exchanged state.
 */
package com.lc.zhongman.recycler.item;

import com.zcx.helper.adapter.Item;

/**
 * 积分兑换：已兑完的券
 */
public class CouponSixItem implements Item {
    public CouponItem couponItem;
}
