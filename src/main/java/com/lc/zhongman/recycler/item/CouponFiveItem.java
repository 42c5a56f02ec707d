/*
 * Distinct Item type wrapping the shared CouponItem for this row state.
 */
package com.lc.zhongman.recycler.item;

import com.zcx.helper.adapter.Item;

/**
 * 积分兑换：可兑换的券
 */
public class CouponFiveItem implements Item {
    public CouponItem couponItem;
}
