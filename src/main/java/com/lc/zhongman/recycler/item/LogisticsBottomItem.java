/*
 * Same fields as the other trace rows; its type alone marks the oldest entry.
 */
package com.lc.zhongman.recycler.item;

import com.zcx.helper.adapter.Item;

/**
 * 物流轨迹里最早的一条
 */
public class LogisticsBottomItem implements Item {
    public String time;
    public String context;
}
