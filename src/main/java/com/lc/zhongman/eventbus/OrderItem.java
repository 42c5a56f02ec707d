package com.lc.zhongman.eventbus;

/**
 * 订单有了变化（取消、删除、收货、申请售后）
 */
public class OrderItem {
}
