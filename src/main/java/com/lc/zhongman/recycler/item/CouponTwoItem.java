/*
 * Item wrapper around CouponItem; its type alone marks a coupon not yet open.
 */
package com.lc.zhongman.recycler.item;

import com.zcx.helper.adapter.Item;

/**
 * 领券中心：还没开抢的券
 */
public class CouponTwoItem implements Item {
    public CouponItem couponItem;
}
