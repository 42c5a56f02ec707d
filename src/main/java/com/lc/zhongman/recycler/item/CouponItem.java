/*
 * Data for one coupon, shared by all the coupon row wrappers. Prices are kept as text and counts
 * as ints, and the image list starts empty rather than null.
 */
package com.lc.zhongman.recycler.item;

import java.util.ArrayList;
import java.util.List;

/**
 * 领券中心、积分兑换里的一张券
 */
public class CouponItem {
    public String coupon_id;
    public String type;
    public String file;
    public String title;
    /** 面值 */
    public String actual_price;
    /** 满多少可用 */
    public String price;
    public int total_num;
    /** 剩余数量 */
    public int exchange_num;
    public String classify_id;
    /** 1 为已领取 */
    public String member_state;
    /** 距开抢的毫秒数 */
    public long distance_start_time;
    /** 兑换所需积分 */
    public String integral;
    /** 适用商品的图片 */
    public List<String> list = new ArrayList<>();
    /** 0 可领取，1 已领取 */
    public int state;
}
