/*
 * Item wrapper around CouponItem; the row reads state to tell the two cases apart.
 */
package com.lc.zhongman.recycler.item;

import com.zcx.helper.adapter.Item;

/**
 * 领券中心：可领取或已领取的券（看 state）
 */
public class CouponOneItem implements Item {
    public CouponItem couponItem;
}
