/*
 * Same fields as the top and bottom rows; its type marks an entry in between.
 */
package com.lc.zhongman.recycler.item;

import com.zcx.helper.adapter.Item;

/**
 * 物流轨迹里中间的一条
 */
public class LogisticsMiddleItem implements Item {
    public String time;
    public String context;
}
