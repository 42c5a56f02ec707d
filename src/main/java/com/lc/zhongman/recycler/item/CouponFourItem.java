/*
 * Item wrapper around CouponItem; only its type marks the sold-out state.
 */
package com.lc.zhongman.recycler.item;

import com.zcx.helper.adapter.Item;

/**
 * 领券中心：已抢光的券
 */
public class CouponFourItem implements Item {
    public CouponItem couponItem;
}
