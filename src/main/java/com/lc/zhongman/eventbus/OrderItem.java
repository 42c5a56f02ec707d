package com.lc.zhongman.eventbus;

/**
 * 订单有了变化（取消、删除、收货）
 */
public class OrderItem {
}
