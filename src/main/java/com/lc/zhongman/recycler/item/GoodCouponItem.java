/*
 * The outer class only holds Coupon, whose received flag is a boolean, unlike the string states
 * used elsewhere.
 */
package com.lc.zhongman.recycler.item;

/**
 * 商品页的优惠券
 */
public class GoodCouponItem {

    /** 一张可领的券 */
    public static class Coupon {
        public String coupon_id;
        public String title;
        /** 面值 */
        public String actual_price;
        /** 满多少可用 */
        public String price;
        /** 是否已领取 */
        public boolean received;
    }
}
